-- Tables and the item look-up function that the searchSN statements, the PRINT check and the
-- look-up read. Written for the HSQLDB stand-in in Oracle syntax mode.
SET DATABASE SQL SYNTAX ORA TRUE;

CREATE TABLE fnd_user_responsibility (
  user_id VARCHAR2(30) NOT NULL,
  responsibility_id VARCHAR2(30) NOT NULL,
  PRIMARY KEY (user_id, responsibility_id));

CREATE TABLE fnd_responsibility_function (
  responsibility_id VARCHAR2(30) NOT NULL,
  file_name VARCHAR2(200) NOT NULL,
  function_name VARCHAR2(30) NOT NULL,
  PRIMARY KEY (responsibility_id, file_name, function_name));

CREATE TABLE tc_item (
  item_id NUMBER(10) PRIMARY KEY,
  item_code VARCHAR2(30) NOT NULL,
  item_description VARCHAR2(200),
  item_group VARCHAR2(30));

CREATE TABLE tc_contract (
  contract_no VARCHAR2(30) PRIMARY KEY,
  contract_date DATE NOT NULL,
  doc_reff VARCHAR2(60),
  qty_contract NUMBER(10));

CREATE TABLE tc_requisition (
  requisition_number VARCHAR2(30) PRIMARY KEY,
  requisition_date DATE NOT NULL,
  doc_reff VARCHAR2(60),
  qty_rp NUMBER(10));

-- work orders, each for a contract or a purchase requisition
CREATE TABLE tc_work_order (
  wo_no VARCHAR2(30) PRIMARY KEY,
  order_type VARCHAR2(30),
  contract_no VARCHAR2(30) REFERENCES tc_contract,
  requisition_number VARCHAR2(30) REFERENCES tc_requisition,
  warehouse VARCHAR2(30),
  item_id NUMBER(10) REFERENCES tc_item,
  block_from VARCHAR2(30),
  block_to VARCHAR2(30),
  ordered_quantity NUMBER(10),
  vendor VARCHAR2(60),
  production_date DATE,
  expire_date DATE);

CREATE TABLE tc_receipt (
  receive_no VARCHAR2(30) PRIMARY KEY,
  wo_no VARCHAR2(30) NOT NULL REFERENCES tc_work_order,
  receipt_date DATE NOT NULL,
  qty_receive NUMBER(10) NOT NULL);

-- a bundle of one item, under its bundling serial number, and the serial numbers it contains
CREATE TABLE tc_bundling (
  bundling_id NUMBER(10) PRIMARY KEY,
  bundling_no VARCHAR2(30),
  item_id NUMBER(10) NOT NULL REFERENCES tc_item,
  sn_bundling VARCHAR2(30) NOT NULL);

CREATE TABLE tc_bundling_detail (
  bundling_id NUMBER(10) NOT NULL REFERENCES tc_bundling,
  item_id NUMBER(10) NOT NULL REFERENCES tc_item,
  serial_no VARCHAR2(30) NOT NULL,
  status VARCHAR2(30));

CREATE SCHEMA pkg_tc_bdl_monitoring;

-- SqlTool, which loads this file, takes a routine up to the line '.;'
CREATE FUNCTION pkg_tc_bdl_monitoring.LovItem(p_item VARCHAR(30))
  RETURNS TABLE(ITEM_ID NUMBER(10), ITEM_CODE VARCHAR(30), ITEM_DESCRIPTION VARCHAR(200))
  READS SQL DATA
  RETURN TABLE(SELECT item_id, item_code, item_description FROM PUBLIC.tc_item)
.;
