/*
 * Drives a ZK page that lists outstanding purchase requisitions one page at a time and exports
 * them to an Excel workbook. btnRefresh asks the shared Model for the record count, sets up the
 * paging bar and loads page 1 through refresh. Paging events then go through refreshModel, which
 * reloads the chosen page. The count and page queries both read their criteria again from the find
 * window's fields each time, so those fields, plus the user and responsibility ids, are the state
 * shared across calls. export checks the print permission and the date range, then fillDataZkos
 * writes a workbook into the configured download directory, which is offered for download only if
 * writing succeeds.
 */
package id.my.berkah.TcashMntr.ctrl;

import id.my.berkah.TcashMntr.model.ListRequestPurchaseM;
import id.my.berkah.util.ParameterGlobal;
import id.my.berkah.util.implement.ProcedureUtilImpl;
import id.my.berkah.util.model.ParamCekFunction;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import jxl.CellView;
import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Path;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Datebox;
import org.zkoss.zul.Filedownload;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Paging;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;
import org.zkoss.zul.event.PagingEvent;

public class ListPurchaseOutstanding extends SelectorComposer<Component> {

	@Wire
	Window win_find, win_list_export;
	@Wire
	Paging userPaging;
	@Wire
	Datebox ddt, ddf;
	/**
	 * Global parameters from ParameterGlobal; index 0 is passed as the user id and index 2 as the
	 * responsibility id to every query and to the permission check.
	 */
	private String[] global = ParameterGlobal.getParameterGlobal();
	String userId = global[0];
	String responsibilityId = global[2];
	/**
	 * One Model instance serves the count query, the page query and the export query.
	 */
	Model model = new Model();
	/**
	 * 1-based page number last requested through the paging bar.
	 */
	private int startPageNumber = 1;
	/**
	 * Rows per page, used as the paging bar's page size and sent to the page query as text.
	 */
	private final int pageSize = 10;
	/**
	 * Total row count from the last count query; if a later count returns an empty list, this
	 * previous total is kept and reused.
	 */
	private int JumlahRecord = 0;

	@Override
	public void doAfterCompose(Component comp) throws Exception {
		super.doAfterCompose(comp);
		// Hides the find window as soon as the page is composed, so it appears only after the find
		// button is clicked.
		Path parent1 = new Path("/List_PurchaseOutstanding");
		Window win_find = (Window) new Path(parent1, "win_find").getComponent();
		win_find.setVisible(false);
	}

	// refresh Listbox OnClick of the Paging
	@Listen("onPaging=#userPaging")
	public void onPagingUserPaging(final PagingEvent pe) {
		// The paging bar reports a 0-based active page while refresh takes a 1-based one, so
		// clicking the third page (index 2) loads page 3.
		startPageNumber = pe.getActivePage() + 1;
		refreshModel(startPageNumber);
	}

	// refreshModel, making the page to refresh
	private void refreshModel(int activePage) {

		// Page size is applied again before loading so the paging bar and the query agree on 10
		// rows per page.
		userPaging.setPageSize(pageSize);
		refresh(activePage);
	}

	@Listen("onClick=#find")
	public void filter() {
		win_find.setVisible(true);
	}

	@Listen("onClick=#Close1")
	public void closeWindow() {
		win_find.setVisible(false);
	}

	@Listen("onClick=#refresh")
	public void btnRefresh() {
		Path parent1 = new Path("/List_PurchaseOutstanding/win_find");
		Textbox requNo = (Textbox) new Path(parent1, "requNo").getComponent();
		Textbox woNo = (Textbox) new Path(parent1, "woNo").getComponent();
		Datebox dbTo = (Datebox) new Path(parent1, "dbTo").getComponent();
		Datebox dbFrom = (Datebox) new Path(parent1, "dbFrom").getComponent();

		Path parent2 = new Path("/List_PurchaseOutstanding");
		Listbox listbox1 = (Listbox) new Path(parent2, "listbox").getComponent();
		Datebox ddt = (Datebox) new Path(parent2, "ddt").getComponent();
		Datebox ddf = (Datebox) new Path(parent2, "ddf").getComponent();
		
		List<Integer> jumlahRecord;
		// With no criteria at all, the list defaults to the last 14 days: ddf is set to today
		// minus 14 days and ddt to today, and their formatted text becomes the range sent to the
		// count query.
		if (requNo.getValue().trim().isEmpty() && woNo.getValue().trim().isEmpty() && dbFrom.getText().trim().isEmpty()
				&& dbTo.getText().trim().isEmpty()) {
			Calendar cal = Calendar.getInstance();
			Calendar cal1 = Calendar.getInstance();
			cal.add(Calendar.DATE, -14);
			ddf.setValue(cal.getTime());
			ddt.setValue(cal1.getTime());
			String df = ddf.getText();
			String dt = ddt.getText();
			jumlahRecord = model.getCountRefreshPurchaseO("", "", df, dt, userId, responsibilityId);
		} else {
			// Once any criterion is entered, the header date boxes are emptied so they do not show
			// the default range beside the search results.
			ddf.setText("");
			ddt.setText("");
			jumlahRecord = model.getCountRefreshPurchaseO(requNo.getValue(), woNo.getValue(), dbFrom.getText(), dbTo.getText(),
					userId, responsibilityId);
		}

		// An empty count list leaves JumlahRecord unchanged rather than setting it to zero.
		if (!jumlahRecord.isEmpty()) {
			JumlahRecord = jumlahRecord.get(0);
		}
		Path pg = new Path("/List_PurchaseOutstanding");
		Paging page = (Paging) new Path(pg, "userPaging").getComponent();
		page.setPageSize(pageSize);
		page.setTotalSize(JumlahRecord);
		// Every refresh resets the paging bar to index 0 and loads page 1, so a new search never
		// keeps the old page position.
		page.setActivePage(0);
		refresh(1);

	}

	private void refresh(int activePage) {
		Path parent1 = new Path("/List_PurchaseOutstanding/win_find");
		Textbox requNo = (Textbox) new Path(parent1, "requNo").getComponent();
		Textbox woNo = (Textbox) new Path(parent1, "woNo").getComponent();
		Datebox dbTo = (Datebox) new Path(parent1, "dbTo").getComponent();
		Datebox dbFrom = (Datebox) new Path(parent1, "dbFrom").getComponent();

		Path parent2 = new Path("/List_PurchaseOutstanding");
		Listbox listbox1 = (Listbox) new Path(parent2, "listbox").getComponent();
		Datebox ddt = (Datebox) new Path(parent2, "ddt").getComponent();
		Datebox ddf = (Datebox) new Path(parent2, "ddf").getComponent();

		// Existing rows are removed first; without this each page change would append to the rows
		// already shown.
		listbox1.getItems().clear();
		listbox1.setSizedByContent(true);

		List<ListRequestPurchaseM> l;
		// Same no-criteria test as btnRefresh; in that mode the range comes from the header dates
		// btnRefresh filled, so those must hold the range before any page is loaded.
		if (requNo.getValue().trim().isEmpty() && woNo.getValue().trim().isEmpty() && dbFrom.getText().trim().isEmpty()
				&& dbTo.getText().trim().isEmpty()) {

			l =model.selectRefreshPurchaseO("", "", ddf.getText(), ddt.getText(), userId, responsibilityId, activePage + "", pageSize + "");
		} else {
			ddf.setText("");
			ddt.setText("");

			l = model.selectRefreshPurchaseO(requNo.getValue(), woNo.getValue(), dbFrom.getText(), dbTo.getText(),
					userId, responsibilityId, activePage + "", pageSize + "");
		}

		// Each record becomes one row of eight cells in the listbox's column order; optional
		// fields that are null are shown as "-".
		for (ListRequestPurchaseM item : l) {
			final Listcell REQUISITION_NUMBER = new Listcell();
			final Listcell REQUISITION_DATE = new Listcell();
			final Listcell WO_NO = new Listcell();
			final Listcell DOC_REFF = new Listcell();
			final Listcell QTY_RP = new Listcell();
			final Listcell QTY_WO = new Listcell();
			final Listcell QTY_RECEIVE_RP = new Listcell();
			final Listcell QTY_OUTSTANDING_RP = new Listcell();

			REQUISITION_NUMBER.setLabel(item.getREQUISITION_NUMBER());
			REQUISITION_DATE.setLabel(item.getREQUISITION_DATE());
			

			String WoNo;
			if (item.getWO_NO() == null) {
				WoNo = "-";
			} else {
				WoNo = item.getWO_NO();
			}
			WO_NO.setLabel(WoNo);

			String docReff;
			if (item.getDOC_REFF() == null) {
				docReff = "-";
			} else {
				docReff = item.getDOC_REFF();
			}
			DOC_REFF.setLabel(docReff);

			String qtyP;
			if (item.getQTY_RP() == null) {
				qtyP = "-";
			} else {
				qtyP = item.getQTY_RP();
			}
			QTY_RP.setLabel(qtyP);

			
			String qtyWO ;
			if (item.getQTY_WO() == null) {
				qtyWO = "-";
			} else {
				qtyWO = item.getQTY_WO();
			}
			QTY_WO.setLabel(qtyWO);
			
			String qtyReceiveRp;
			if (item.getQTY_RECEIVE_RP() == null) {
				qtyReceiveRp = "-";
			} else {
				qtyReceiveRp = item.getQTY_RECEIVE_RP();
			}
			QTY_RECEIVE_RP.setLabel(qtyReceiveRp);

			String qtyOutstandingRp;
			if (item.getQTY_OUTSTANDING_RP() == null) {
				qtyOutstandingRp = "-";
			} else {
				qtyOutstandingRp = item.getQTY_OUTSTANDING_RP();
			}
			QTY_OUTSTANDING_RP.setLabel(qtyOutstandingRp);

			
			// Cells are appended in a fixed order that has to match the listbox's column headers,
			// or values land under the wrong heading.
			final Listitem listItem = new Listitem();
			listItem.appendChild(REQUISITION_NUMBER);
			listItem.appendChild(REQUISITION_DATE);
			listItem.appendChild(WO_NO);
			listItem.appendChild(DOC_REFF);
			listItem.appendChild(QTY_RP);
			listItem.appendChild(QTY_WO);
			listItem.appendChild(QTY_RECEIVE_RP);
			listItem.appendChild(QTY_OUTSTANDING_RP);
			listbox1.appendChild(listItem);

		}

	}

	/**
	 * Clears the date range dbFrom and dbTo only; requNo and woNo keep their values.
	 */
	private void clearFindParam() {
		Path parent1 = new Path("/List_PurchaseOutstanding/win_find");
		final Datebox datelarfrom = (Datebox) new Path(parent1, "dbFrom").getComponent();
		final Datebox datelarto = (Datebox) new Path(parent1, "dbTo").getComponent();

		datelarfrom.setText("");
		datelarto.setText("");
	}

	@Listen("onClick=#Clear")
	public void clearParamFinder() {
		clearFindParam();
	}

	@Listen("onClick=#goFind")
	public void findsn() {
		
		Path parent1 = new Path("/List_PurchaseOutstanding/win_find");
		Textbox requNo = (Textbox) new Path(parent1, "requNo").getComponent();
		Textbox woNo = (Textbox) new Path(parent1, "woNo").getComponent();
		Datebox dbTo = (Datebox) new Path(parent1, "dbTo").getComponent();
		Datebox dbFrom = (Datebox) new Path(parent1, "dbFrom").getComponent();
		// Checks run in this order: nothing entered, only a from date, only a to date, then both
		// dates; a search by requisition or WO number with both dates empty falls through to the
		// final else.
		if (dbFrom.getText().trim().isEmpty() && dbTo.getText().trim().isEmpty() && woNo.getValue().trim().isEmpty() && requNo.getValue().trim().isEmpty()) {
			Messagebox.show("Please input data", "Tcash : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		
		}else if(!dbFrom.getText().trim().isEmpty() && dbTo.getText().trim().isEmpty()) {
			Messagebox.show("Please Insert Date To", "Tcash : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		
		} else if(dbFrom.getText().trim().isEmpty() && !dbTo.getText().trim().isEmpty()) {
			Messagebox.show("Please Insert Date From", "Tcash : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		
		}else if (!dbFrom.getText().trim().isEmpty() && !dbTo.getText().trim().isEmpty()) {
		    
		    Date dbf1 = dbFrom.getValue();
		    Date dbt1 = dbTo.getValue();
	 
		    // diff is the gap from 'to' to 'from' in whole days, truncated toward zero: a from
		    // date five days after the to date gives 5 and the message, equal dates give 0, and a
		    // from less than 24 hours later also gives 0, so both of those pass.
		    long dif = dbf1.getTime() - dbt1.getTime();
		    long diff = dif/(24*60*60*1000);
		    
		    if(diff > 0 ) {
		    	Messagebox.show("Date 'to' must be large than 'from'", "Tcash : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		    }else {
		    	// The find window is only hidden: requNo, woNo, dbFrom and dbTo keep the criteria
		    	// that refresh reads again for every page.
		    	btnRefresh();
		    	closeWindow();
		    }
		} else {
			// Reached when only a requisition or WO number is given and both dates are empty.
			btnRefresh();
	    	closeWindow();
		}
	
	}

	/**
	 * Bound to the same Close1 button as closeWindow; besides hiding the window, this one empties
	 * all four criteria, so the next refresh falls back to the 14-day default.
	 */
	@Listen("onClick=#Close1")
	public void closeFind() {
		Path parent1 = new Path("/List_PurchaseOutstanding/win_find");
		Textbox requNo = (Textbox) new Path(parent1, "requNo").getComponent();
		Textbox woNo = (Textbox) new Path(parent1, "woNo").getComponent();
		Datebox dbTo = (Datebox) new Path(parent1, "dbTo").getComponent();
		Datebox dbFrom = (Datebox) new Path(parent1, "dbFrom").getComponent();

		requNo.setValue("");
		woNo.setValue("");
		dbTo.setText("");
		dbFrom.setText("");
		win_find.setVisible(false);
	}

	@Listen("onClick=#print")
	public void print() {
		// Shows the export window, whose own dbFrom and dbTo are separate from the find window's
		// fields of the same names.
		Path path = new Path("/List_PurchaseOutstanding");
		Window win_list_export = (Window) new Path(path, "win_list_export").getComponent();
		win_list_export.setVisible(true);
	}

	@Listen("onClick=#tutup")
	public void cls() {
		// Empties the export window's date range before hiding it, so reopening starts blank.
		Path path1 = new Path("/List_PurchaseOutstanding/win_list_export");
		Datebox dbTo = (Datebox) new Path(path1, "dbTo").getComponent();
		Datebox dbFrom = (Datebox) new Path(path1, "dbFrom").getComponent();

		Path path = new Path("/List_PurchaseOutstanding");
		Window win_list_export = (Window) new Path(path, "win_list_export").getComponent();
		dbTo.setText("");
		dbFrom.setText("");
		win_list_export.setVisible(false);

	}
	
	@Listen("onClick=#export")
	public void export() throws FileNotFoundException, IOException {

		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(global[0]);
		cf.setResponsibilityId(global[2]);
		// set param file name and function name
		cf.setFileName("/Tcash/Monitoring/ListMonitoringReqOutstanding.zul");
		cf.setFunctionName("PRINT");
		// check whether the user may use the print function
		ParamCekFunction oe = ci.getFunction(cf);
		// A nonzero out-error stops the export here; only the returned message is shown and the
		// export window stays open.
		if (oe.getOutError() != 0) {

			// msg show
			Messagebox.show(oe.getOutMessages(), "Message", Messagebox.OK, Messagebox.EXCLAMATION);

		} else {
		
		Path pg = new Path("/List_PurchaseOutstanding");
		Listbox listbox1 = (Listbox) new Path(pg, "listbox").getComponent();
		// download_directory comes from paradise.properties on the classpath and is joined to the
		// file name with no separator, so the configured value needs its own trailing separator.
		Properties properties = new Properties();
		try (InputStream inputStream = this.getClass().getClassLoader()
				.getResourceAsStream("paradise.properties")) {
			properties.load(inputStream);
		}
		String download_directory = properties
				.getProperty("download_directory");

		Path parent1 = new Path("/List_PurchaseOutstanding/win_list_export");
		Datebox dbTo = (Datebox) new Path(parent1, "dbTo").getComponent();
		Datebox dbFrom = (Datebox) new Path(parent1, "dbFrom").getComponent();

		String df = dbFrom.getText();
		String dt = dbTo.getText();
		// Only the two export dates are validated here; the same order and messages as findsn are
		// used, minus the number fields.
		if (dbFrom.getText().trim().isEmpty() && dbTo.getText().trim().isEmpty()) {
			Messagebox.show("Please input data", "Tcash : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		}else if(!dbFrom.getText().trim().isEmpty() && dbTo.getText().trim().isEmpty()) {
			Messagebox.show("Please Insert Date To", "Tcash : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		}else if(dbFrom.getText().trim().isEmpty() && !dbTo.getText().trim().isEmpty()) {
			Messagebox.show("Please Insert Date From", "Tcash : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		}else if(!dbFrom.getText().trim().isEmpty() && !dbTo.getText().trim().isEmpty()){
			    
		    Date dbf1 = dbFrom.getValue();
		    Date dbt1 = dbTo.getValue();
	 
		    // Same whole-day test as findsn: only a from date at least 24 hours after the to date
		    // is refused.
		    long dif = dbf1.getTime() - dbt1.getTime();
		    long diff = dif/(24*60*60*1000);
		    
		    if(diff > 0 ) {
		    	Messagebox.show("Date 'to' must be large than 'from'", "Tcash : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		    }else {

		    	// With from text F and to text T the file is named RequestitionOutstandingF_T.xls
		    	// inside download_directory; the same path is built again for the download so both
		    	// refer to the written file.
		    	File xlFile = new File(download_directory 
			            + "RequestitionOutstanding" 
			            + df 
			            + "_" 
			            + dt 
			            + ".xls");	
			    // The file is offered to the browser only when fillDataZkos returns true; on false
			    // the error has already been shown.
			    if (fillDataZkos(listbox1, xlFile, 19,
			    		 df, dt))
				    Filedownload.save(new File(download_directory 
				            + "RequestitionOutstanding" 
				            + df 
				            + "_" 
				            + dt 
				            + ".xls"), null);
		    }
		 
		} else {
			File xlFile = new File(download_directory 
		            + "RequestitionOutstanding" 
		            + df 
		            + "_" 
		            + dt 
		            + ".xls");	
		    if (fillDataZkos(listbox1, xlFile, 19,
		    		 df, dt))
			    Filedownload.save(new File(download_directory 
			            + "RequestitionOutstanding" 
			            + df 
			            + "_" 
			            + dt 
			            + ".xls"), null);
		}

		}
	}
	
	// On a failure this shows the error, closes the workbook and returns false, so no file is
	// offered.
	public boolean fillDataZkos(Listbox data, File file, Integer col,
			String InSnFrom, String InSnTo) {
		WritableWorkbook workbook1 = null;
		try {
			// Create Workbook instance in the given file
			int s = 1;
			Path parent1 = new Path("/List_PurchaseOutstanding/win_list_export");
			// The export reads its date range from the export window's dateboxes, the same text
			// export used to name the file.
			Datebox dbTo = (Datebox) new Path(parent1, "dbTo").getComponent();
			Datebox dbFrom = (Datebox) new Path(parent1, "dbFrom").getComponent();
			Path pg = new Path("/List_SearcSN");
			Listbox listbox1 = (Listbox) new Path(pg, "listbox")
					.getComponent();

			workbook1 = jxl.Workbook.createWorkbook(file);
			WritableSheet sheet1 = workbook1.createSheet("Sheet -" + s, s);

			// Header cells use bold 10-point Arial on a light gray background, centred, with a
			// thin border on all sides; data cells use a white bordered format.
			WritableFont cellFont = new WritableFont(WritableFont.ARIAL, 10);
			cellFont.setBoldStyle(WritableFont.BOLD);
			WritableCellFormat format = new WritableCellFormat(cellFont);
			// Borders, LineStyle, Color
			format.setBorder(Border.ALL, BorderLineStyle.getStyle(1));
			format.setBackground(Colour.GRAY_25);
			format.setVerticalAlignment(VerticalAlignment.CENTRE);
			format.setAlignment(Alignment.CENTRE);

			WritableCellFormat formatRow = new WritableCellFormat();
			formatRow.setBorder(Border.ALL, BorderLineStyle.getStyle(1));
			formatRow.setBackground(Colour.WHITE);
			formatRow.setVerticalAlignment(VerticalAlignment.CENTRE);

			// Create a Cell in cell location(column position, row position,
			// string)
			String title1 = "Requisition Number";
			String title2 = "Requisition Date";
			String title3 = "Qty Req.Purchase";
			String title4 = "WO No";
			String title5 = "Qty WO";
			String title6 = "Qty Recive Req.Purchase";
			String title7 = "Qty Outstanding Req.Purchase";
			
			// The header is row 0 with seven columns; here quantity comes before WO number and
			// there is no document reference column, unlike the on-screen list, and the data cells
			// below follow this same order.
			Label column1 = new Label(0, 0, title1);
			Label column2 = new Label(1, 0, title2);
			Label column3 = new Label(2, 0, title3);
			Label column4 = new Label(3, 0, title4);
			Label column5 = new Label(4, 0, title5);
			Label column6 = new Label(5, 0, title6);
			Label column7 = new Label(6, 0, title7);

			column1.setCellFormat(format);
			column2.setCellFormat(format);
			column3.setCellFormat(format);
			column4.setCellFormat(format);
			column5.setCellFormat(format);
			column6.setCellFormat(format);
			column7.setCellFormat(format);
			
			
			// add column to sheet
			sheet1.addCell(column1);
			sheet1.addCell(column2);
			sheet1.addCell(column3);
			sheet1.addCell(column4);
			sheet1.addCell(column5);
			sheet1.addCell(column6);
			sheet1.addCell(column7);
			// fetch data
			List<ListRequestPurchaseM> l = model.printRp("", "", dbFrom.getText(), dbTo.getText(), userId, responsibilityId);
			int j = 0;
			// add data rows to sheet
			for (ListRequestPurchaseM lss : l) {

				// check flush out Record data on 1 sheet
				// if Reach max record data. add new worksheet
				if (j == 60000) {
					s++;
					sheet1 = workbook1.createSheet("Sheet -" + s, s);

					WritableFont cellFont1 = new WritableFont(WritableFont.ARIAL, 10);
					cellFont1.setBoldStyle(WritableFont.BOLD);
					WritableCellFormat format1 = new WritableCellFormat(cellFont);
					// Borders, LineStyle, Color
					format1.setBorder(Border.ALL, BorderLineStyle.getStyle(1));
					format1.setBackground(Colour.GRAY_25);
					format1.setVerticalAlignment(VerticalAlignment.CENTRE);
					format1.setAlignment(Alignment.CENTRE);

					WritableCellFormat formatRow1 = new WritableCellFormat();
					formatRow1.setBorder(Border.ALL, BorderLineStyle.getStyle(1));
					formatRow1.setBackground(Colour.WHITE);
					formatRow1.setVerticalAlignment(VerticalAlignment.CENTRE);

					// Create a Cell in cell location(column position, row position,
					// string)
					String titles1 = "Requisition Number";
					String titles2 = "Requisition Date";
					String titles3 = "Qty Req.Purchase";
					String titles4 = "WO No";
					String titles5 = "Qty WO";
					String titles6 = "Qty Recive Req.Purchase";
					String titles7 = "Qty Outstanding Req.Purchase";
					Label columns1 = new Label(0, 0, titles1);
					Label columns2 = new Label(1, 0, titles2);
					Label columns3 = new Label(2, 0, titles3);
					Label columns4 = new Label(3, 0, titles4);
					Label columns5 = new Label(4, 0, titles5);
					Label columns6 = new Label(5, 0, titles6);
					Label columns7 = new Label(6, 0, titles7);
					columns1.setCellFormat(format1);
					columns2.setCellFormat(format1);
					columns3.setCellFormat(format1);
					columns4.setCellFormat(format1);
					columns5.setCellFormat(format1);
					columns6.setCellFormat(format1);
					columns7.setCellFormat(format1);

					// add column to sheet
					sheet1.addCell(columns1);
					sheet1.addCell(columns2);
					sheet1.addCell(columns3);
					sheet1.addCell(columns4);
					sheet1.addCell(columns5);
					sheet1.addCell(columns6);
					sheet1.addCell(columns7);
					j = 0;
				}

				// Requisition number and date are written as returned; the five fields below show
				// "-" when null.
				String col1 = lss.getREQUISITION_NUMBER();
				String col2 = lss.getREQUISITION_DATE();
				
				String col3;
				if (lss.getQTY_RP() == null) {
					col3 = "-";
				} else {
					col3 = lss.getQTY_RP();
				}
				
				String col4;
				if (lss.getWO_NO() == null) {
					col4 = "-";
				} else {
					col4 = lss.getWO_NO();
				}
				String col5;
				if (lss.getQTY_WO() == null) {
					col5 = "-";
				} else {
					col5 = lss.getQTY_WO();
				}
				String col6;
				if (lss.getQTY_RECEIVE_RP() == null) {
					col6 = "-";
				} else {
					col6 = lss.getQTY_RECEIVE_RP();
				}
				String col7;
				if (lss.getQTY_OUTSTANDING_RP() == null) {
					col7 = "-";
				} else {
					col7 = lss.getQTY_OUTSTANDING_RP();
				}
				
				
				// input data row to cell sheet
				Label cols1 = new Label(0, j + 1, col1, formatRow);
				Label cols2 = new Label(1, j + 1, col2, formatRow);
				Label cols3 = new Label(2, j + 1, col3, formatRow);
				Label cols4 = new Label(3, j + 1, col4, formatRow);
				Label cols5 = new Label(4, j + 1, col5, formatRow);
				Label cols6 = new Label(5, j + 1, col6, formatRow);
				Label cols7 = new Label(6, j + 1, col7, formatRow);

				
				// Column 3 (WO No) gets a fixed width of 32 characters, while the other six
				// columns share one autosized view.
				CellView cv = sheet1.getColumnView(j);
				cv.setAutosize(true);
				// Set the view
				sheet1.setColumnView(0, cv);
				sheet1.setColumnView(1, cv);
				sheet1.setColumnView(2, cv);
				sheet1.setColumnView(3, 32);
				sheet1.setColumnView(4, cv);
				sheet1.setColumnView(5, cv);
				sheet1.setColumnView(6, cv);
				sheet1.addCell(cols1);
				sheet1.addCell(cols2);
				sheet1.addCell(cols3);
				sheet1.addCell(cols4);
				sheet1.addCell(cols5);
				sheet1.addCell(cols6);
				sheet1.addCell(cols7);
			

				j++;
			}

			// Write and close the workbook
			workbook1.write();
			workbook1.close();
			return true;

		} catch (Exception ex) {
			ex.printStackTrace();
			if (workbook1 != null) {
				try { workbook1.close(); } catch (Exception e) { }
			}
			Messagebox.show("Export failed: " + ex.getMessage(), "Tcash : Message", Messagebox.OK, Messagebox.ERROR);
			return false;
		}
	}
}
