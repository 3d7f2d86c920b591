/*
 * Drives a ZK screen that lists contracts with outstanding quantities ten rows per page, with a
 * find window for filtering and an export window that writes an Excel file. A refresh first counts
 * matching records to size the paging bar, then loads one page into the listbox. Paging events
 * reload the chosen page with the same criteria, read again from the hidden find window's fields.
 * When no criteria are entered, the main screen's two date boxes are set to the last fourteen days
 * and used as the filter. Export checks the user's PRINT permission, validates the export window's
 * dates, writes a workbook through fillDataZkos and offers it for download only when that
 * succeeds.
 */
package id.my.berkah.TcashMntr.ctrl;

import id.my.berkah.TcashMntr.model.ListContractOutStanding;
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

/**
 * Most handlers look their components up by path from /List_ContractOutstanding on each call
 * rather than using the wired fields, so the component ids in the page must match those paths.
 */
public class ListContractOutstanding extends SelectorComposer<Component> {

	/**
	 * Wired by id; doAfterCompose and print use path lookups instead, while filter, closeWindow
	 * and closeFind use the wired find window.
	 */
	@Wire Window win_ContractOS_find,win_list_export;
	@Wire Paging userPaging;
	@Wire Datebox ddt,ddf;
	/**
	 * Shared by counting, paging and export, so every query on this screen goes through the same
	 * instance.
	 */
	Model model = new Model();
	
	/**
	 * The user id sits at index 0 and the responsibility id at index 2; export passes these same
	 * indexes to the permission check.
	 */
	private String[] global = ParameterGlobal.getParameterGlobal();
	String userId = global[0];
	String responsibilityId = global[2];
	

    /**
     * Holds the 1-based page last requested through the paging bar.
     */
    private int startPageNumber = 1;
    private final int pageSize = 10;
    /**
     * Total matching record count from the last refresh, used as the paging bar's total size; it
     * keeps its old value when the count query returns an empty list.
     */
    private int JumlahRecord = 0;
	
	/**
	 * Hides the find window once the page is composed, so the screen opens on the list alone.
	 */
	@Override
	public void doAfterCompose(Component comp) throws Exception {
		super.doAfterCompose(comp);
		Path parent1 = new Path("/List_ContractOutstanding");
		Window win_ContractOS_find = (Window)new Path(parent1, "win_ContractOS_find").getComponent();
		win_ContractOS_find.setVisible(false);
	}
	
	@Listen("onPaging=#userPaging")
	public void onPagingUserPaging(PagingEvent pe) {
		// ZK pages are 0-based and refresh expects 1-based numbers, so clicking the third page
		// gives activePage 2 and loads page 3.
		startPageNumber = pe.getActivePage() + 1;
		refreshModel(startPageNumber);
	}
	
	/**
	 * Sets the page size again before loading, so the paging bar and the query agree on ten rows
	 * per page.
	 */
	private void refreshModel(int activePage) {
		userPaging.setPageSize(pageSize);
		refresh(activePage);
	}
	
	/**
	 * Only shows the find window; nothing is queried until goFind or refresh is clicked.
	 */
	@Listen("onClick=#find")
	public void filter(){
		win_ContractOS_find.setVisible(true);
	}
	
	@Listen("onClick=#Close1")
	public void closeWindow(){
		win_ContractOS_find.setVisible(false);
	}
	
	/**
	 * Counts the matching records, resets the paging bar to its first page and loads page 1;
	 * findsn calls it after validating the criteria.
	 */
	@Listen("onClick=#refresh")
	public void btnRefresh(){
		Path parent1 = new Path("/List_ContractOutstanding/win_ContractOS_find");
		Textbox contractNo = (Textbox)new Path(parent1, "contractNo").getComponent();
		Textbox woNo = (Textbox)new Path(parent1, "woNo").getComponent();
		Datebox dbTo = (Datebox)new Path(parent1, "dbTo").getComponent();
		Datebox dbFrom = (Datebox)new Path(parent1, "dbFrom").getComponent();
		
		Path parent2 = new Path("/List_ContractOutstanding");
		Listbox listbox = (Listbox)new Path(parent2, "listbox").getComponent();
		Datebox ddt 		= (Datebox)new Path(parent2, "ddt").getComponent();
		Datebox ddf 		= (Datebox)new Path(parent2, "ddf").getComponent();
		
		List<Integer> jumlahRecord;
		// With all four find fields empty, the main screen's date boxes become the filter: from is
		// today minus 14 days and to is today, passed as their displayed text.
		if(contractNo.getValue().trim().isEmpty() && woNo.getValue().trim().isEmpty()&& dbFrom.getText().trim().isEmpty() && dbTo.getText().trim().isEmpty()){
			Calendar cal = Calendar.getInstance();
			Calendar cal1 = Calendar.getInstance();
            cal.add(Calendar.DATE, -14);
            ddf.setValue(cal.getTime());
            ddt.setValue(cal1.getTime());
            String df = ddf.getText();
            String dt = ddt.getText();
			jumlahRecord = model.countRefresh("", "", df, dt); 
		}else{
			// Once criteria are given, the default date range is blanked so it is not shown next
			// to results it did not select.
			ddf.setText("");
			ddt.setText("");
			jumlahRecord = model.countRefresh(contractNo.getValue(),woNo.getValue(), dbFrom.getText(), dbTo.getText());
		}	
		
		// The count query's first element is taken as the total; with an empty result the previous
		// total stays on the paging bar.
		if(!jumlahRecord.isEmpty()){
			JumlahRecord = jumlahRecord.get(0);
		}
		
		Path pg = new Path("/List_ContractOutstanding");
		Paging page = (Paging)new Path(pg, "userPaging").getComponent();
		
		// Total size 25 with page size 10 gives three pages; the active page goes back to the
		// first because the criteria may have changed.
		page.setPageSize(pageSize);
        page.setTotalSize(JumlahRecord);
        page.setActivePage(0);
		refresh(1);
	}
	
	/**
	 * Loads one page of rows into the listbox, using the page number and page size as strings for
	 * the query.
	 */
	private void refresh(int activePage){
		Path parent1 		= new Path("/List_ContractOutstanding/win_ContractOS_find");
		Textbox contractNo 	= (Textbox)new Path(parent1, "contractNo").getComponent();
		Textbox woNo 		= (Textbox)new Path(parent1, "woNo").getComponent();
		Datebox dbTo 		= (Datebox)new Path(parent1, "dbTo").getComponent();
		Datebox dbFrom 		= (Datebox)new Path(parent1, "dbFrom").getComponent();
		
		Path parent2 = new Path("/List_ContractOutstanding");
		Listbox listbox1 = (Listbox)new Path(parent2, "listbox").getComponent();
		Datebox ddt 		= (Datebox)new Path(parent2, "ddt").getComponent();
		Datebox ddf 		= (Datebox)new Path(parent2, "ddf").getComponent();
		// Existing rows are removed first so each page replaces the previous one instead of adding
		// to it.
		listbox1.getItems().clear();
		listbox1.setSizedByContent(true);
				
		List<ListContractOutStanding> l ; 
		// Repeats btnRefresh's choice of filter: with no criteria it reuses the date text
		// btnRefresh put in ddf and ddt, so paging before any refresh queries with whatever those
		// boxes hold.
		if(contractNo.getValue().trim().isEmpty() && woNo.getValue().trim().isEmpty()&& dbFrom.getText().trim().isEmpty() && dbTo.getText().trim().isEmpty()){
			l = model.Refresh("","",ddf.getText(),ddt.getText(), ""+activePage, ""+pageSize); 
		}else{
			ddf.setText("");
			ddt.setText("");
			l = model.Refresh(contractNo.getValue(),woNo.getValue(), dbFrom.getText(), dbTo.getText(), ""+activePage, ""+pageSize);
		}	
		
		// Builds one list item per record with eight cells in a fixed order, which the listbox
		// header must follow.
		for(ListContractOutStanding contract: l){
			Listcell CONTRACT 					   = new Listcell();
			Listcell CONTRACT_DATE 		 		   = new Listcell();
			Listcell PURCHASE_ORDER 			   = new Listcell();
			Listcell DOC_REFF 			   		   = new Listcell();
			Listcell QTY_CONTRACT 			   	   = new Listcell();
			Listcell QTY_WO 			   		   = new Listcell();
			Listcell QTY_RECEIVE_CONTRACT 		   = new Listcell();
			Listcell QTY_OUTSTANDING_CONTRACT 	   = new Listcell();
			
			CONTRACT.setLabel(contract.getContract());
			CONTRACT_DATE.setLabel(contract.getContract_date());
			String po;
			// A null purchase order, document reference, contract quantity or WO quantity is shown
			// as "-"; the receive and outstanding quantities are set as returned.
			if(contract.getPurchase_order()==null){
				po = "-";
			}else{
				po = contract.getPurchase_order();
			}
			PURCHASE_ORDER.setLabel(po);
			
			String a;
			if(contract.getDoc_reff()==null){
				a="-";
			}else{
				a = contract.getDoc_reff();
			}    
			DOC_REFF.setLabel(a);
			
			String qtyC;
			if(contract.getQty_Contract()==null){
				qtyC = "-";
			}else{
				qtyC = contract.getQty_Contract();
			}
			QTY_CONTRACT.setLabel(qtyC);
			
			String qtyWo;
			if(contract.getQty_Wo()==null){
				qtyWo = "-" ;
			}else{
				qtyWo = contract.getQty_Wo();
			}
			QTY_WO.setLabel(qtyWo);
			QTY_RECEIVE_CONTRACT.setLabel(contract.getQty_recieve_contract());
			QTY_OUTSTANDING_CONTRACT.setLabel(contract.getQTY_outstanding_contract());
						
			Listitem listitem = new Listitem();
			listitem.appendChild(CONTRACT);
			listitem.appendChild(CONTRACT_DATE);
			listitem.appendChild(PURCHASE_ORDER);
			listitem.appendChild(DOC_REFF);
			listitem.appendChild(QTY_CONTRACT);
			listitem.appendChild(QTY_WO);
			listitem.appendChild(QTY_RECEIVE_CONTRACT);
			listitem.appendChild(QTY_OUTSTANDING_CONTRACT);
			listbox1.appendChild(listitem);
		}
	}
	
	/**
	 * Clears only the two dates; the contract and WO numbers are left as typed.
	 */
	private void clearFindParam(){
		Path parent1 = new Path("/List_ContractOutstanding/win_ContractOS_find");
		Datebox datelarfrom = (Datebox)new Path(parent1, "dbFrom").getComponent();
		Datebox datelarto = (Datebox)new Path(parent1, "dbTo").getComponent();
		
		datelarfrom.setText("");
		datelarto.setText("");
	}
	
	@Listen("onClick=#Clear")
	public void clearParamFinder(){
		clearFindParam();
	}
	
	/**
	 * Validates the find criteria, then runs the refresh and hides the find window; on any
	 * validation message the window stays open and the list is unchanged.
	 */
	@Listen("onClick=#goFind")
	public void findsn(){
		Path parent1 = new Path("/List_ContractOutstanding/win_ContractOS_find");
		Textbox contractNo = (Textbox)new Path(parent1, "contractNo").getComponent();
		Textbox woNo = (Textbox)new Path(parent1, "woNo").getComponent();
		Datebox dbTo = (Datebox)new Path(parent1, "dbTo").getComponent();
		Datebox dbFrom = (Datebox)new Path(parent1, "dbFrom").getComponent();
		
		// Both dates must be given together or left out together; a single date produces a prompt
		// for the missing one.
		if(dbFrom.getText().trim().isEmpty() && dbTo.getText().trim().isEmpty() && woNo.getValue().trim().isEmpty() && contractNo.getValue().trim().isEmpty()){
			Messagebox.show("Please input data", "Tcash : Message", Messagebox.OK,
					Messagebox.EXCLAMATION);
		}else if(!dbFrom.getText().trim().isEmpty() && dbTo.getText().trim().isEmpty()){
			Messagebox.show("Please Insert Date To", "Tcash : Message", Messagebox.OK,
					Messagebox.EXCLAMATION);
		}else if(dbFrom.getText().trim().isEmpty() && !dbTo.getText().trim().isEmpty()){
			Messagebox.show("Please Insert Date From", "Tcash : Message", Messagebox.OK,
					Messagebox.EXCLAMATION);
		}else if(!dbFrom.getText().trim().isEmpty() && !dbTo.getText().trim().isEmpty()){
			Date dbf1 = dbFrom.getValue(); 
			Date dbt1 = dbTo.getValue(); 
			// The millisecond difference from minus to is divided by 86,400,000 and truncated, so
			// from on the 10th and to on the 9th gives 1 and is rejected, while equal dates give 0
			// and pass.
			long dif = dbf1.getTime()-dbt1.getTime();
			long diff = dif/(1000 * 60 * 60* 24);
			
			if(diff>0){
				Messagebox.show("Date 'to' must be large than 'from'", "Tcash : Message", Messagebox.OK,
						Messagebox.EXCLAMATION);
			}
				else {
					// The find window is only hidden: its fields keep the criteria that refresh
					// reads again for every page.
					btnRefresh();
					closeWindow();
			}
		}
		else{
			// Reached when both dates are empty but a contract or WO number is given.
			btnRefresh();
			closeWindow();
		}
	}
	/**
	 * Bound to the same button as closeWindow, so one click on Close1 both hides the find window
	 * and clears its four fields, which sends the next refresh back to the default fourteen-day
	 * range.
	 */
	@Listen("onClick=#Close1")
	public void closeFind(){
		Path parent1 = new Path("/List_ContractOutstanding/win_ContractOS_find");
		Textbox contractNo = (Textbox)new Path(parent1, "contractNo").getComponent();
		Textbox woNo = (Textbox)new Path(parent1, "woNo").getComponent();
		Datebox dbTo = (Datebox)new Path(parent1, "dbTo").getComponent();
		Datebox dbFrom = (Datebox)new Path(parent1, "dbFrom").getComponent();
		
		contractNo.setValue("");
		woNo.setValue("");
		dbTo.setText("");
		dbFrom.setText("");
		
		win_ContractOS_find.setVisible(false);
	}
	
	/**
	 * Only opens the export window; the file is built when export is clicked there.
	 */
	@Listen("onClick=#print")
	public void print(){
		Path path = new Path("/List_ContractOutstanding");
		Window win_list_export = (Window)new Path(path, "win_list_export").getComponent();
		win_list_export.setVisible(true);
	}
	
	/**
	 * Clears the export window's dates before hiding it, so the next export starts with empty
	 * dates.
	 */
	@Listen("onClick=#tutup")
	public void cls(){
		Path path1 = new Path("/List_ContractOutstanding/win_list_export");
		Datebox dbTo = (Datebox)new Path(path1, "dbTo").getComponent();
		Datebox dbFrom = (Datebox)new Path(path1, "dbFrom").getComponent();
		
		Path path = new Path("/List_ContractOutstanding");
		Window win_list_export = (Window)new Path(path, "win_list_export").getComponent();
	
		dbTo.setText("");
		dbFrom.setText("");
		win_list_export.setVisible(false);
	}
	
	/**
	 * Builds the Excel file from the export window's date range and hands it to the browser.
	 */
	@Listen("onClick=#export")
	public void export() throws FileNotFoundException, IOException{
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(global[0]);
		cf.setResponsibilityId(global[2]);
		cf.setFileName("/Tcash/Monitoring/ListContractOutstanding.zul");
		cf.setFunctionName("PRINT");
		// The permission check is keyed by user, responsibility, this page's path and the PRINT
		// function; any non-zero error code shows its message and ends the export before any file
		// is written.
		ParamCekFunction oe = ci.getFunction(cf);
		
		if (oe.getOutError()!=0) {
			Messagebox.show(oe.getOutMessages(), "Message", Messagebox.OK,
					Messagebox.EXCLAMATION);
			return;
		}
		
		Path pg = new Path("/List_ContractOutstanding");
		Listbox listbox1 = (Listbox)new Path(pg, "listbox").getComponent();
		
		Properties properties = new Properties();
		// download_directory is read from paradise.properties on the classpath for each export and
		// joined directly to the file name, so it has to end with a path separator.
		try (InputStream inputStream = getClass().getClassLoader().getResourceAsStream("paradise.properties")) {
			properties.load(inputStream);
		}
		String download_directory = properties.getProperty("download_directory");
	
		Path parent1 = new Path("/List_ContractOutstanding/win_list_export");
		Datebox dbTo 		= (Datebox)new Path(parent1, "dbTo").getComponent();
		Datebox dbFrom 		= (Datebox)new Path(parent1, "dbFrom").getComponent();
		
		String df = dbFrom.getText(); 
		String dt = dbTo.getText(); 
		
		// Same date rules as the find window: both dates are required, and from may not be a full
		// day or more after to.
		if(dbFrom.getText().trim().isEmpty() && dbTo.getText().trim().isEmpty()){
			Messagebox.show("Please input data", "Tcash : Message", Messagebox.OK,
					Messagebox.EXCLAMATION);
			return;
		}else if(!dbFrom.getText().trim().isEmpty() && dbTo.getText().trim().isEmpty()){
			Messagebox.show("Please Insert Date To", "Tcash : Message", Messagebox.OK,
					Messagebox.EXCLAMATION);
			return;
		}else if(dbFrom.getText().trim().isEmpty() && !dbTo.getText().trim().isEmpty()){
			Messagebox.show("Please Insert Date From", "Tcash : Message", Messagebox.OK,
					Messagebox.EXCLAMATION);
			return;
		}else if(!dbFrom.getText().trim().isEmpty() && !dbTo.getText().trim().isEmpty()){
			Date dbf1 = dbFrom.getValue(); 
			Date dbt1 = dbTo.getValue(); 
			long dif = dbf1.getTime()-dbt1.getTime();
			long diff = dif/(1000 * 60 * 60* 24);
			
			if(diff>0){
				Messagebox.show("Date 'to' must be large than 'from'", "Tcash : Message", Messagebox.OK,
						Messagebox.EXCLAMATION);
				return;
			}else{
				// The file name carries the dates' display text, for example ContractOutstanding
				// plus from, an underscore, to and .xls; Filedownload is only reached when
				// fillDataZkos returns true.
				File xlFile = new File(download_directory + "ContractOutstanding" + df + "_" +dt + ".xls" );
		        if (fillDataZkos(listbox1, xlFile, 19 , df ,dt))
		        	Filedownload.save(new File(download_directory + "ContractOutstanding" + df + "_" +dt  + ".xls"), null);
		        return;
			}
			
		}
		
		
        File xlFile = new File(download_directory + "ContractOutstanding" + df + "_" +dt + ".xls" );
        if (fillDataZkos(listbox1, xlFile, 19 , df ,dt))
        	Filedownload.save(new File(download_directory + "ContractOutstanding" + df + "_" +dt  + ".xls"), null);
            
	}
	
	
	
	/**
	 * This writes a fresh .xls to file from model.printPC, filtered only by the export window's
	 * dates. The rows shown in the listbox are not what gets exported. On a failure it shows the
	 * error, closes the workbook and returns false, so no file is offered.
	 */
	public boolean fillDataZkos(Listbox data, File file, Integer col , String InSnFrom ,String InSnTo)
    {
        // Declared outside the try so the catch block can close a workbook that was already
        // created.
        WritableWorkbook workbook1 = null;
        try
        {
        	// Sheet number, starting at 1 and increased each time a new sheet is started.
        	int s= 1;
            WritableSheet sheet1 ;
            
            Path parent1 		= new Path("/List_ContractOutstanding/win_list_export");
    		Datebox dbTo 		= (Datebox)new Path(parent1, "dbTo").getComponent();
    		Datebox dbFrom 		= (Datebox)new Path(parent1, "dbFrom").getComponent();
    		
            workbook1 = Workbook.createWorkbook(file);
            sheet1 = workbook1.createSheet("Sheet -"+s, s);
            // Header cells are bold 10-point Arial on a grey background, centred, with thin
            // borders on all sides.
            WritableFont cellFont = new WritableFont(WritableFont.ARIAL, 10);
            cellFont.setBoldStyle(WritableFont.BOLD);
            WritableCellFormat format  = new WritableCellFormat(cellFont);
            format.setBorder(Border.ALL, BorderLineStyle.getStyle(1));
            format.setBackground(Colour.GRAY_25);
            format.setVerticalAlignment(VerticalAlignment.CENTRE);
            format.setAlignment(Alignment.CENTRE);
            // Data cells have thin borders, a white background and vertical centring only.
            WritableCellFormat formatRow  = new WritableCellFormat();
            formatRow.setBorder(Border.ALL, BorderLineStyle.getStyle(1));
            formatRow.setBackground(Colour.WHITE);
            formatRow.setVerticalAlignment(VerticalAlignment.CENTRE);
            String title1 = "Contract";
            String title2 = "Contract Date";
            String title3 = "Qty Contract";
            String title4 = "Purchase Order";
            String title5 = "Qty WO";
            String title6 = "Qty Recive Contract";
            String title7 = "Qty Outstanding Contract";
            // The header goes on row 0; its column order puts Qty Contract before Purchase Order,
            // unlike the on-screen list, and the document reference is not exported.
            Label column1 = new Label(0, 0, title1, format);
            Label column2 = new Label(1, 0, title2, format);
            Label column3 = new Label(2, 0, title3, format);
            Label column4 = new Label(3, 0, title4, format);
            Label column5 = new Label(4, 0, title5, format);
            Label column6 = new Label(5, 0, title6, format);
            Label column7 = new Label(6, 0, title7, format);
            
            sheet1.addCell(column1);
            sheet1.addCell(column2);
            sheet1.addCell(column3);
            sheet1.addCell(column4);
            sheet1.addCell(column5);
            sheet1.addCell(column6);
            sheet1.addCell(column7);
         
            // Only the export window's dates are passed as the filter, with empty contract and WO
            // numbers.
            List<ListContractOutStanding> l =   model.printPC("", "", dbFrom.getText(), dbTo.getText());
            
            int j = 0;
            for(ListContractOutStanding lss: l){
            	// start a new sheet with its own header every 60000 rows
            	if(j == 60000){
            		s++;        

            		sheet1 = workbook1.createSheet("Sheet -"+s, s);
            		 WritableFont cellFont1 = new WritableFont(WritableFont.ARIAL, 10);
                     cellFont1.setBoldStyle(WritableFont.BOLD);
                     
                     WritableCellFormat format1  = new WritableCellFormat(cellFont);
                     format1.setBorder(Border.ALL, BorderLineStyle.getStyle(1));
                     format1.setBackground(Colour.GRAY_25);
                     format1.setVerticalAlignment(VerticalAlignment.CENTRE);
                     format1.setAlignment(Alignment.CENTRE);
                     WritableCellFormat formatRow1  = new WritableCellFormat();
                     formatRow1.setBorder(Border.ALL, BorderLineStyle.getStyle(1));
                     formatRow1.setBackground(Colour.WHITE);
                     formatRow1.setVerticalAlignment(VerticalAlignment.CENTRE);
                     String titles1 = "Contract";
                     String titles2 = "Contract Date";
                     String titles3 = "Qty Contract";
                     String titles4 = "Purchase Order";
                     String titles5 = "Qty WO";
                     String titles6 = "Qty Recive Contract";
                     String titles7 = "Qty Outstanding Contract";
                     Label columns1 = new Label(0, 0, titles1, format1);
                     Label columns2 = new Label(1, 0, titles2, format1);
                     Label columns3 = new Label(2, 0, titles3, format1);
                     Label columns4 = new Label(3, 0, titles4, format1);
                     Label columns5 = new Label(4, 0, titles5, format1);
                     Label columns6 = new Label(5, 0, titles6, format1);
                     Label columns7 = new Label(6, 0, titles7, format1);
                     
                     sheet1.addCell(columns1);
                     sheet1.addCell(columns2);
                     sheet1.addCell(columns3);
                     sheet1.addCell(columns4);
                     sheet1.addCell(columns5);
                     sheet1.addCell(columns6);
                     sheet1.addCell(columns7);
                     // Resetting the row counter puts the 60,001st record on row 1 of sheet 2,
                     // under that sheet's own header.
                     j = 0;
            	}
            	String col1 = lss.getContract();
                String col2 = lss.getContract_date();
                String qtyC;
    			// Null contract quantity, purchase order and WO quantity are written as "-", as on
    			// screen.
    			if(lss.getQty_Contract()==null){
    				qtyC = "-";
    			}else{
    				qtyC = lss.getQty_Contract();
    			}
    			 String  col3 = qtyC;
                 
    			 String PO;
     			if(lss.getPurchase_order()==null){
     				PO = "-";
     			}else{
     				PO = lss.getPurchase_order();
     			}
     			String  col4 = PO;
     			
     			String WOqty;
     			if(lss.getQty_Wo()==null){
     				WOqty = "-";
     			}else{
     				WOqty = lss.getQty_Wo();
     			}
     			String col5 = WOqty;
     			String col6 = lss.getQty_recieve_contract();
     			String col7 = lss.getQTY_outstanding_contract();
    			 
                // Data rows start at row 1, just under the header, so row j+1 holds the sheet's
                // j-th record counting from 0.
                Label cols1 = new Label(0, j+1, col1, formatRow);
                Label cols2 = new Label(1, j+1, col2, formatRow);
                Label cols3 = new Label(2, j+1, col3, formatRow);
                Label cols4 = new Label(3, j+1, col4, formatRow);
                Label cols5 = new Label(4, j+1, col5, formatRow);
                Label cols6 = new Label(5, j+1, col6, formatRow);
                Label cols7 = new Label(6, j+1, col7, formatRow);
                
                CellView cv = sheet1.getColumnView(j);
                cv.setAutosize(true);
               
                
                // Column 3, Purchase Order, gets a fixed width of 32 characters, while the other
                // six columns are autosized.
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
            
                // Counts rows on the current sheet only; it goes back to 0 when a new sheet
                // starts.
                j = j+1;
            }
            // The workbook is written and then closed in that order.
            workbook1.write();
            workbook1.close();
            return true;
        }
        catch (Exception ex)
        {
            // Any failure while building or writing the file ends here, where the workbook is
            // closed without raising a further error and false stops export from offering the
            // file.
            ex.printStackTrace();
            if (workbook1 != null) {
                try { workbook1.close(); } catch (Exception e) { }
            }
            Messagebox.show("Export failed: " + ex.getMessage(), "Tcash : Message", Messagebox.OK,
					Messagebox.ERROR);
            return false;
        }

    }
}
