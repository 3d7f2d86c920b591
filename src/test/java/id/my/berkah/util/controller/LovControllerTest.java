/*
 * Calls LovController.select directly, without a page, against the test database. The query text
 * is written in the form the look-up uses. It shows that '?' is bound to the search text wrapped
 * in %, and that param1 and param2 are bound to the first and last row numbers.
 */
package id.my.berkah.util.controller;

import static org.junit.Assert.assertEquals;

import id.my.berkah.TestDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The item look-up queries of ListSearchSN, as LovController binds them.
 */
public class LovControllerTest {

	/**
	 * rownum numbers the matching rows in the inner select, and the outer BETWEEN keeps only the
	 * wanted page, so the page bounds apply after the search filter.
	 */
	private static final String QUERY = "select * from (select rownum as No,ITEM_ID as \"Item Id\", ITEM_CODE as\"Item Code\", ITEM_DESCRIPTION as\"Item Description\"  from (select * from table (pkg_tc_bdl_monitoring.LovItem('')))\n"
			+ "where (upper(ITEM_DESCRIPTION) like upper('?'))) where No BETWEEN param1 and param2 ";
	private static final String QUERY_TOTAL = "select count(*) from table(pkg_tc_bdl_monitoring.LovItem('')) where \n"
			+ "(upper(ITEM_DESCRIPTION) like upper('?'))";

	private final LovController lov = new LovController();

	@BeforeClass
	public static void loadDatabase() throws Exception {
		TestDatabase.load();
	}

	@Test
	public void pageQueryBindsSearchTextAndRowNumbers() throws Exception {
		List<String> labels = new ArrayList<String>();
		List<List<Object>> rows = lov.select(QUERY, "bundle", 1, 10, labels);
		// The unquoted alias No comes back upper-cased as NO, while the quoted aliases keep their
		// case.
		assertEquals(Arrays.asList("NO", "Item Id", "Item Code", "Item Description"), labels);
		assertEquals(2, rows.size());
		assertEquals("BDL-01", rows.get(0).get(2));
		assertEquals("Voucher bundle", rows.get(1).get(3));

		// upper() on both sides makes BUNDLE match like bundle. Rows 2 to 2 leave one row.
		assertEquals(1, lov.select(QUERY, "BUNDLE", 2, 2, null).size());
		// Empty text binds %%, which matches every item: 3 rows.
		assertEquals(3, lov.select(QUERY, "", 1, 10, null).size());
	}

	@Test
	public void totalQueryCountsTheMatches() throws Exception {
		// The total query has no param1 or param2, so the row bounds of 0 are never bound. The
		// count sits in row 0, column 0 and is read through Number.
		assertEquals(2, ((Number) lov.select(QUERY_TOTAL, "bundle", 0, 0, null).get(0).get(0)).intValue());
		assertEquals(0, ((Number) lov.select(QUERY_TOTAL, "nothing", 0, 0, null).get(0).get(0)).intValue());
	}
}
