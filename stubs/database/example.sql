-- Example data for the database stand-in: bash stubs/start.sh stubs/database/example.sql
-- User u1 with responsibility r1 may PRINT on the three pages; u2 with r2 holds no function.
INSERT INTO fnd_user_responsibility VALUES ('u1', 'r1');
INSERT INTO fnd_user_responsibility VALUES ('u2', 'r2');
INSERT INTO fnd_responsibility_function VALUES ('r1', '/Tcash/Monitoring/ListContractOutstanding.zul', 'PRINT');
INSERT INTO fnd_responsibility_function VALUES ('r1', '/Tcash/Monitoring/ListMonitoringReqOutstanding.zul', 'PRINT');
INSERT INTO fnd_responsibility_function VALUES ('r1', '/Tcash/Monitoring/ListMonitoringSn.zul', 'PRINT');

INSERT INTO tc_item VALUES (1, 'BDL-01', 'Starter bundle', 'BUNDLE');
INSERT INTO tc_item VALUES (2, 'SIM-01', 'SIM card', 'SIM');
INSERT INTO tc_item VALUES (3, 'BDL-02', 'Voucher bundle', 'BUNDLE');

-- twelve contracts and requisitions of the last days, each with one work order received in part
INSERT INTO tc_contract SELECT 'K' || LPAD(n, 3, '0'), TRUNC(SYSDATE) - n, 'DOC-K' || n, 100
  FROM UNNEST(SEQUENCE_ARRAY(1, 12, 1)) AS t(n);
INSERT INTO tc_requisition SELECT 'P' || LPAD(n, 3, '0'), TRUNC(SYSDATE) - n, 'DOC-P' || n, 50
  FROM UNNEST(SEQUENCE_ARRAY(1, 12, 1)) AS t(n);
INSERT INTO tc_work_order SELECT 'WK' || LPAD(n, 3, '0'), 'CONTRACT', 'K' || LPAD(n, 3, '0'), NULL, 'WH1', 2,
  'B' || (n * 100), 'B' || (n * 100 + 99), 100, 'Vendor A', TRUNC(SYSDATE) - n, TRUNC(SYSDATE) + 365
  FROM UNNEST(SEQUENCE_ARRAY(1, 12, 1)) AS t(n);
INSERT INTO tc_work_order SELECT 'WP' || LPAD(n, 3, '0'), 'REQUISITION', NULL, 'P' || LPAD(n, 3, '0'), 'WH2', 3,
  'C' || (n * 100), 'C' || (n * 100 + 49), 50, 'Vendor B', TRUNC(SYSDATE) - n, TRUNC(SYSDATE) + 365
  FROM UNNEST(SEQUENCE_ARRAY(1, 12, 1)) AS t(n);
INSERT INTO tc_receipt SELECT 'R' || wo_no, wo_no, production_date + 1, 10 FROM tc_work_order;

-- twelve bundles of item 1 (SN001 to SN012), each holding two SIM cards
INSERT INTO tc_bundling SELECT n, 'BN-' || n, 1, 'SN' || LPAD(n, 3, '0') FROM UNNEST(SEQUENCE_ARRAY(1, 12, 1)) AS t(n);
INSERT INTO tc_bundling_detail SELECT n, 2, 'ICC' || LPAD(n, 3, '0') || 'A', 'ACTIVE' FROM UNNEST(SEQUENCE_ARRAY(1, 12, 1)) AS t(n);
INSERT INTO tc_bundling_detail SELECT n, 2, 'ICC' || LPAD(n, 3, '0') || 'B', 'SOLD' FROM UNNEST(SEQUENCE_ARRAY(1, 12, 1)) AS t(n);
