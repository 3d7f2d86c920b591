-- Data the browser tests load after stubs/database/example.sql: more items than one page of the
-- look-up, and a bundle of item 3 (BDL-02) with more serial numbers than one export sheet holds.
INSERT INTO tc_item SELECT 100 + n, 'EXT-' || n, 'Extra bundle ' || LPAD(n, 2, '0'), 'BUNDLE'
  FROM UNNEST(SEQUENCE_ARRAY(1, 12, 1)) AS t(n);
INSERT INTO tc_bundling VALUES (1000, 'BN-BIG', 3, 'SNBIG');
INSERT INTO tc_bundling_detail SELECT 1000, 2, 'ICCBIG' || LPAD(n, 6, '0'), 'ACTIVE'
  FROM UNNEST(SEQUENCE_ARRAY(1, 60005, 1)) AS t(n);
