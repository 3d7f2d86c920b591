/*
 * Tests Model's paged list, count and print calls against the data that TestDatabase loads once
 * before the class runs. Each report is checked three ways: a page from the select call, a total
 * from the count call and an unpaged list from the print call, all with the same filters. Empty
 * strings switch a filter off, dates are dd-MM-yyyy text, and page number and page size are passed
 * as strings after the filters. The user and responsibility ids that come before the page
 * arguments limit which rows are visible.
 */
package id.my.berkah.TcashMntr.ctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import id.my.berkah.TestDatabase;
import id.my.berkah.TcashMntr.model.ListContractOutStanding;
import id.my.berkah.TcashMntr.model.ListRequestPurchaseM;
import id.my.berkah.TcashMntr.model.ListSnM;
import id.my.berkah.TcashMntr.model.ListWoUntilRcv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The searchSN statements through Model, on testdata.sql.
 */
public class ModelTest {

	private final Model model = new Model();

	@BeforeClass
	public static void loadDatabase() throws Exception {
		TestDatabase.load();
	}

	@Test
	public void contractOutstandingPageCountAndPrint() {
		// The last two arguments are page number and page size, so this asks for page 1 with up to
		// 10 rows.
		List<ListContractOutStanding> page = model.Refresh("", "", "01-01-2026", "31-01-2026", "1", "10");
		assertEquals(3, page.size());
		ListContractOutStanding first = page.get(0);
		assertEquals("K1", first.getContract());
		assertEquals("05-01-2026", first.getContract_date());
		assertEquals("DOC-K1", first.getDoc_reff());
		assertEquals("100", first.getQty_Contract());
		assertEquals("W1", first.getPurchase_order());
		assertEquals("60", first.getQty_Wo());
		assertEquals("70", first.getQty_recieve_contract());
		// These values fit outstanding = contract quantity minus received: 100 - 70 = 30.
		assertEquals("30", first.getQTY_outstanding_contract());
		ListContractOutStanding withoutOrder = page.get(2);
		assertEquals("K2", withoutOrder.getContract());
		// A contract without an order comes back with null order and reference, not empty strings.
		assertNull(withoutOrder.getPurchase_order());
		assertNull(withoutOrder.getDoc_reff());
		assertEquals("50", withoutOrder.getQTY_outstanding_contract());

		// The count call returns a list whose first element is the total, and it matches the page
		// size and the unpaged print list for the same filters.
		assertEquals(3, (int) model.countRefresh("", "", "01-01-2026", "31-01-2026").get(0));
		assertEquals(3, model.printPC("", "", "01-01-2026", "31-01-2026").size());
	}

	@Test
	public void contractFiltersNarrowAndFullyReceivedIsLeftOut() {
		// With no filters, K1 appears twice, so the rows are per contract and order, not per
		// contract. The second argument filters by order: W2 keeps one K1 row. The date range
		// 06-01 to 20-01 drops K1, whose contract date is 05-01-2026.
		assertEquals(Arrays.asList("K1", "K1", "K2"), contracts(model.printPC("", "", "", "")));
		assertEquals(Arrays.asList("K1"), contracts(model.printPC("", "W2", "", "")));
		assertEquals(Arrays.asList("K1", "K1"), contracts(model.printPC("K1", "", "", "")));
		assertEquals(Arrays.asList("K2"), contracts(model.printPC("", "", "06-01-2026", "20-01-2026")));
		assertEquals(0, (int) model.countRefresh("K3", "", "", "").get(0));
	}

	@Test
	public void pagesAreCountedFromOne() {
		// Page numbers start at 1. With a page size of 2, page 1 holds rows 1 and 2, page 2 holds
		// row 3, and page 3 is empty.
		assertEquals(Arrays.asList("K1", "K1"), contracts(model.Refresh("", "", "", "", "1", "2")));
		assertEquals(Arrays.asList("K2"), contracts(model.Refresh("", "", "", "", "2", "2")));
		assertEquals(0, model.Refresh("", "", "", "", "3", "2").size());
	}

	@Test
	public void purchaseOutstandingForTheUserWithTheResponsibility() {
		// The user id and responsibility id come after the four filters and before the page number
		// and size.
		List<ListRequestPurchaseM> page = model.selectRefreshPurchaseO("", "", "01-01-2026", "31-01-2026", "u1", "r1", "1", "10");
		assertEquals(2, page.size());
		ListRequestPurchaseM first = page.get(0);
		assertEquals("P1", first.getREQUISITION_NUMBER());
		assertEquals("06-01-2026", first.getREQUISITION_DATE());
		assertEquals("DOC-P1", first.getDOC_REFF());
		assertEquals("20", first.getQTY_RP());
		assertEquals("W4", first.getWO_NO());
		assertEquals("20", first.getQTY_WO());
		assertEquals("5", first.getQTY_RECEIVE_RP());
		// 20 requested minus 5 received gives the 15 outstanding.
		assertEquals("15", first.getQTY_OUTSTANDING_RP());
		assertEquals("P2", page.get(1).getREQUISITION_NUMBER());
		assertEquals("5", page.get(1).getQTY_OUTSTANDING_RP());

		assertEquals(1, (int) model.getCountRefreshPurchaseO("P2", "", "", "", "u1", "r1").get(0));
		assertEquals(1, model.printRp("", "W4", "", "", "u1", "r1").size());
		assertEquals(1, model.printRp("", "", "20-01-2026", "31-01-2026", "u1", "r1").size());
	}

	@Test
	public void userWithoutTheResponsibilitySeesNothing() {
		// An empty responsibility id returns nothing, unlike the empty search filters, which match
		// everything.
		assertEquals(0, model.printRp("", "", "", "", "u1", "r2").size());
		assertEquals(0, (int) model.getCountRefreshSn("", "", "", "u2", "r1").get(0));
		assertEquals(0, model.printWoURcvd("", "", "", "", "", "u1", "").size());
	}

	@Test
	public void serialNumbersByItemAndBundlingSnRange() {
		// The filters are the item id and a bundling serial range from SN001 to SN002.
		List<ListSnM> page = model.selectRefreshSn("1", "SN001", "SN002", "u1", "r1", "1", "10");
		assertEquals(3, page.size());
		ListSnM first = page.get(0);
		assertEquals("1", first.getBUNDLING_ID());
		assertEquals("BN-1", first.getBUNDLING_NO());
		assertEquals("BDL-01", first.getITEM_BUNDLING_CODE());
		assertEquals("Starter bundle", first.getITEM_BUNDLING_DESC());
		assertEquals("SN001", first.getSN_BUNDLING());
		assertEquals("SIM-01", first.getITEM_CONTAINED_CODE());
		assertEquals("SIM card", first.getITEM_CONTAINED_DESCRIPTION());
		assertEquals("ICC001", first.getSERIAL_NO());
		assertEquals("ACTIVE", first.getSTATUS());

		assertEquals(3, (int) model.getCountRefreshSn("1", "SN001", "SN002", "u1", "r1").get(0));
		// With the upper serial bound left empty, only rows from SN002 on are filtered, and one
		// row remains here.
		assertEquals(1, model.printSn("1", "SN002", "", "u1", "r1").size());
		assertEquals(1, model.printSn("3", "SN002", "SN003", "u1", "r1").size());
		assertEquals(5, model.printSn("", "", "", "u1", "r1").size());
	}

	@Test
	public void workOrdersUntilReceived() {
		List<ListWoUntilRcv> page = model.selectRefreshWoUntlRcvd("K1", "", "", "", "", "u1", "r1", "1", "10");
		assertEquals(2, page.size());
		ListWoUntilRcv first = page.get(0);
		assertEquals("CONTRACT", first.getORDER_TYPE());
		assertEquals("WH1", first.getWAREHOUSE());
		assertEquals("SIM-01", first.getITEM_CODE());
		assertEquals("SIM card", first.getITEM_DESCRIPTION());
		assertEquals("SIM", first.getITEM_GROUP());
		assertEquals("B100", first.getBLOCK_FROM());
		assertEquals("B159", first.getBLOCK_TO());
		assertEquals("60", first.getORDERED_QUANTITY());
		assertEquals("30", first.getQTY_RECEIVE());
		assertEquals("30", first.getQTY_OUTSTANDING());
		assertEquals("Vendor A", first.getVENDOR());
		assertEquals("K1", first.getCONTRACT());
		assertEquals("W1", first.getPURCHASE_ORDER());
		assertEquals("02-01-2026", first.getPRODUCTION_DATE());
		assertEquals("R1", first.getRECEIVE_NO());
		assertEquals("10-01-2026", first.getRECEIPT_DATE());
		assertEquals("02-01-2027", first.getEXPIRE_DATE());

		assertEquals(5, (int) model.getCountRefreshWoUntlRcvd("", "", "", "", "", "u1", "r1").get(0));
		assertEquals(1, model.printWoURcvd("", "R4", "", "", "", "u1", "r1").size());
		assertEquals(1, model.printWoURcvd("", "", "W5", "", "", "u1", "r1").size());
		assertEquals(2, model.printWoURcvd("", "", "", "01-02-2026", "28-02-2026", "u1", "r1").size());
	}

	/**
	 * The contract codes keep the returned order, so the list assertions check row order as well
	 * as contents.
	 */
	private static List<String> contracts(List<ListContractOutStanding> rows) {
		List<String> list = new ArrayList<String>();
		for (ListContractOutStanding row : rows) {
			list.add(row.getContract());
		}
		return list;
	}
}
