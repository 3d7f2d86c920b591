INSERT INTO fnd_user_responsibility VALUES ('u1', 'r1');
INSERT INTO fnd_user_responsibility VALUES ('u2', 'r2');
INSERT INTO fnd_responsibility_function VALUES ('r1', '/Tcash/Monitoring/ListContractOutstanding.zul', 'PRINT');
INSERT INTO fnd_responsibility_function VALUES ('r2', '/Tcash/Monitoring/ListContractOutstanding.zul', 'VIEW');

INSERT INTO tc_item VALUES (1, 'BDL-01', 'Starter bundle', 'BUNDLE');
INSERT INTO tc_item VALUES (2, 'SIM-01', 'SIM card', 'SIM');
INSERT INTO tc_item VALUES (3, 'BDL-02', 'Voucher bundle', 'BUNDLE');

INSERT INTO tc_contract VALUES ('K1', DATE '2026-01-05', 'DOC-K1', 100);
INSERT INTO tc_contract VALUES ('K2', DATE '2026-01-20', NULL, 50);
INSERT INTO tc_contract VALUES ('K3', DATE '2026-02-01', 'DOC-K3', 10);
INSERT INTO tc_requisition VALUES ('P1', DATE '2026-01-06', 'DOC-P1', 20);
INSERT INTO tc_requisition VALUES ('P2', DATE '2026-01-25', NULL, 5);
INSERT INTO tc_requisition VALUES ('P3', DATE '2026-02-02', 'DOC-P3', 8);

INSERT INTO tc_work_order VALUES ('W1', 'CONTRACT', 'K1', NULL, 'WH1', 2, 'B100', 'B159', 60, 'Vendor A', DATE '2026-01-02', DATE '2027-01-02');
INSERT INTO tc_work_order VALUES ('W2', 'CONTRACT', 'K1', NULL, 'WH1', 2, 'B160', 'B199', 40, 'Vendor A', DATE '2026-01-02', DATE '2027-01-02');
INSERT INTO tc_work_order VALUES ('W3', 'CONTRACT', 'K3', NULL, 'WH2', 1, 'B200', 'B209', 10, 'Vendor B', DATE '2026-02-01', DATE '2027-02-01');
INSERT INTO tc_work_order VALUES ('W4', 'REQUISITION', NULL, 'P1', 'WH1', 3, 'B300', 'B319', 20, 'Vendor C', DATE '2026-01-06', DATE '2027-01-06');
INSERT INTO tc_work_order VALUES ('W5', 'REQUISITION', NULL, 'P3', 'WH2', 3, 'B400', 'B407', 8, 'Vendor C', DATE '2026-02-02', DATE '2027-02-02');

INSERT INTO tc_receipt VALUES ('R1', 'W1', DATE '2026-01-10', 30);
INSERT INTO tc_receipt VALUES ('R2', 'W2', DATE '2026-01-12', 40);
INSERT INTO tc_receipt VALUES ('R3', 'W3', DATE '2026-02-03', 10);
INSERT INTO tc_receipt VALUES ('R4', 'W4', DATE '2026-01-15', 5);
INSERT INTO tc_receipt VALUES ('R5', 'W5', DATE '2026-02-04', 8);

INSERT INTO tc_bundling VALUES (1, 'BN-1', 1, 'SN001');
INSERT INTO tc_bundling VALUES (2, 'BN-2', 1, 'SN002');
INSERT INTO tc_bundling VALUES (3, 'BN-3', 1, 'SN003');
INSERT INTO tc_bundling VALUES (4, 'BN-4', 3, 'SN002');
INSERT INTO tc_bundling_detail VALUES (1, 2, 'ICC001', 'ACTIVE');
INSERT INTO tc_bundling_detail VALUES (1, 2, 'ICC002', 'ACTIVE');
INSERT INTO tc_bundling_detail VALUES (2, 2, 'ICC003', 'SOLD');
INSERT INTO tc_bundling_detail VALUES (3, 2, 'ICC004', 'ACTIVE');
INSERT INTO tc_bundling_detail VALUES (4, 2, 'ICC005', 'ACTIVE');
