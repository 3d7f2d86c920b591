/*
 * Drives a ZK page that lists bundled-item serial numbers ten at a time and exports a chosen
 * serial range to an .xls workbook. A find window collects an item and an SN range. findsn checks
 * them, copies them into fields on the main page, and calls btnRefresh, which counts the matches
 * to size the pager; refresh then loads one page into the listbox. Later page clicks call refresh
 * again, which reads the copied fields once the find window has been cleared. A separate export
 * window takes its own item and range: export checks a PRINT permission and builds a file path
 * under a configured directory, then fillDataZkos writes the rows from the model into sheets
 * before the file is sent to the browser.
 */
package id.my.berkah.TcashMntr.ctrl;

import id.my.berkah.TcashMntr.model.ListSnM;
import id.my.berkah.util.ParameterGlobal;
import id.my.berkah.util.controller.LovController;
import id.my.berkah.util.implement.ProcedureUtilImpl;
import id.my.berkah.util.model.ParamCekFunction;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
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
import org.zkoss.zk.ui.Executions;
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

public class ListSearchSN extends SelectorComposer<Component> {

    @Wire
    Window win_find, win_list_export, List_Sn;
    @Wire
    Paging userPaging;
    @Wire
    Datebox ddt, ddf;

    /**
     * Index 0 of the global parameters is taken as the user id and index 2 as the responsibility
     * id; both go to the count, page and export queries and to the permission check.
     */
    private String[] global = ParameterGlobal.getParameterGlobal();
    String userId = global[0];
    String responsibilityId = global[2];

    /**
     * Supplies the count query, the paged list query and the full export query used below.
     */
    Model model = new Model();

    /**
     * One-based number of the last page requested through the pager.
     */
    private int startPageNumber = 1;
    /**
     * Rows per page, used both as the pager's page size and as the page-size argument of the list
     * query, so the pager and the query agree.
     */
    private final int pageSize = 10;
    /**
     * Match count from the last count query that returned a row; it becomes the pager's total
     * size, so 23 records at 10 per page give 3 pages.
     */
    private int JumlahRecord = 0;

    @Override
    public void doAfterCompose(Component comp) throws Exception {
        super.doAfterCompose(comp);

        Path filterPath = new Path("/List_Sn");
        Window win_find = ((Window) new Path(filterPath, "win_find").getComponent());
        // The find window starts hidden so the page opens on the list; only the find button shows
        // it.
        win_find.setVisible(false);
    }

    @Listen("onPaging=#userPaging")
    public void onPagingUserPaging(PagingEvent pe) {
        // ZK reports a zero-based active page while refresh takes a one-based number, so clicking
        // the third page gives active page 2 and loads page 3.
        startPageNumber = pe.getActivePage() + 1;
        refreshModel(startPageNumber);
    }

    private void refreshModel(int activePage) {

        // The page size is applied again before loading so the pager and the query both use ten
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
        // Close1 is also bound to closeFind below, so the same click clears the find fields too.
        win_find.setVisible(false);
    }

    @Listen("onClick=#refresh")
    public void btnRefresh() {
        Path windows = new Path("/List_Sn/win_find");
        Textbox From = ((Textbox) new Path(windows, "From").getComponent());
        Textbox To = ((Textbox) new Path(windows, "To").getComponent());
        Textbox itemID = ((Textbox) new Path(windows, "itemID").getComponent());

        Path head = new Path("/List_Sn");
        Listbox listbox1 = ((Listbox) new Path(head, "listbox").getComponent());
        Datebox ddt = ((Datebox) new Path(head, "ddt").getComponent());
        Datebox ddf = ((Datebox) new Path(head, "ddf").getComponent());
        Textbox snFrom = ((Textbox) new Path(head, "snFrom").getComponent());
        Textbox snTo = ((Textbox) new Path(head, "snTo").getComponent());
        Textbox userID = ((Textbox) new Path(head, "userId").getComponent());
        Textbox rspons = ((Textbox) new Path(head, "rspons").getComponent());
        Textbox item = ((Textbox) new Path(head, "item").getComponent());

        List<Integer> jumlahRecord;
        // With every find field blank, the count reuses the item and SN range last copied to the
        // main page and the date boxes get a default period. Otherwise the find window's values
        // are used and the dates are blanked.
        if (From.getValue().trim().isEmpty() && To.getValue().trim().isEmpty() && itemID.getValue().trim().isEmpty()) {
            Calendar cal = Calendar.getInstance();
            Calendar cal1 = Calendar.getInstance();

            // default period: the last two weeks
            cal.add(Calendar.DATE, -14);
            // ddf is set to the moment fourteen days before now and ddt to now.
            ddf.setValue(cal.getTime());
            ddt.setValue(cal1.getTime());
            jumlahRecord = model.getCountRefreshSn(item.getValue(), snFrom.getValue(), snTo.getValue(), userId, responsibilityId);
        } else {
            ddf.setText("");
            ddt.setText("");
            jumlahRecord = model.getCountRefreshSn(itemID.getValue(), From.getValue(), To.getValue(), userId, responsibilityId);
        }
        // Only the first element of the count result is used as the total record count.
        // If the count query returns no row, JumlahRecord keeps the value from the previous
        // search.
        if (!jumlahRecord.isEmpty()) {
            JumlahRecord = jumlahRecord.get(0);

        }

          Path pg = new Path("/List_Sn");
        Paging page = ((Paging) new Path(pg, "userPaging").getComponent());

        page.setPageSize(pageSize);
        page.setTotalSize(JumlahRecord);
        // The pager returns to its first page with the new total, and page 1 is loaded to match,
        // so the pager never points past the end of a smaller result.
        page.setActivePage(0);
        refresh(1);

    }

    /**
     * Rebuilds the listbox with one page of rows. It picks the query inputs by the same rule as
     * btnRefresh, so the page contents match the count that sized the pager.
     */
    private void refresh(int activePage) {
        Path windows = new Path("/List_Sn/win_find");
        Textbox From = ((Textbox) new Path(windows, "From").getComponent());
        Textbox To = ((Textbox) new Path(windows, "To").getComponent());
        Textbox itemID = ((Textbox) new Path(windows, "itemID").getComponent());

        Path head = new Path("/List_Sn");
        Listbox listbox1 = ((Listbox) new Path(head, "listbox").getComponent());
        Datebox ddt = ((Datebox) new Path(head, "ddt").getComponent());
        Datebox ddf = ((Datebox) new Path(head, "ddf").getComponent());
        Textbox snFrom = ((Textbox) new Path(head, "snFrom").getComponent());
        Textbox snTo = ((Textbox) new Path(head, "snTo").getComponent());
        Textbox userID = ((Textbox) new Path(head, "userId").getComponent());
        Textbox rspons = ((Textbox) new Path(head, "rspons").getComponent());
        Textbox item = ((Textbox) new Path(head, "item").getComponent());

        // Existing rows are removed first, so each call shows only the requested page.
        listbox1.getItems().clear();
        listbox1.setSizedByContent(true);
        List<ListSnM> l;
        if (From.getValue().trim().isEmpty() && To.getValue().trim().isEmpty() && itemID.getValue().trim().isEmpty()) {
            // Page number and page size are passed as strings, for example "3" and "10" for the
            // third page.
            l = model.selectRefreshSn(item.getValue(), snFrom.getValue(), snTo.getValue(), userId, responsibilityId, activePage + "", pageSize + "");

        } else {
            // The date boxes are blanked whenever an explicit search is shown, as in btnRefresh.
            ddf.setText("");
            ddt.setText("");
            l = model.selectRefreshSn(itemID.getValue(), From.getValue(), To.getValue(), userId, responsibilityId, activePage + "", pageSize + "");
        }
        // Each record becomes a row of nine cells in the listbox's column order, with the bundling
        // id first; the export does not write that id.
        for (ListSnM sn : l) {

            Listcell BUNDLING_ID = new Listcell();
            Listcell BUNDLING_NO = new Listcell();
            Listcell ITEM_BUNDLING_CODE = new Listcell();
            Listcell ITEM_BUNDLING_DESC = new Listcell();
            Listcell SN_BUNDLING = new Listcell();
            Listcell ITEM_CONTAINED_CODE = new Listcell();
            Listcell ITEM_CONTAINED_DESCRIPTION = new Listcell();
            Listcell SERIAL_NO = new Listcell();
            Listcell STATUS = new Listcell();

            BUNDLING_ID.setLabel(sn.getBUNDLING_ID());
            BUNDLING_NO.setLabel(sn.getBUNDLING_NO());
            ITEM_BUNDLING_CODE.setLabel(sn.getITEM_BUNDLING_CODE());
            ITEM_BUNDLING_DESC.setLabel(sn.getITEM_BUNDLING_DESC());
            SN_BUNDLING.setLabel(sn.getSN_BUNDLING());
            ITEM_CONTAINED_CODE.setLabel(sn.getITEM_CONTAINED_CODE());
            ITEM_CONTAINED_DESCRIPTION.setLabel(sn.getITEM_CONTAINED_DESCRIPTION());
            SERIAL_NO.setLabel(sn.getSERIAL_NO());
            STATUS.setLabel(sn.getSTATUS());

            Listitem listItem = new Listitem();
            listItem.appendChild(BUNDLING_ID);
            listItem.appendChild(BUNDLING_NO);
            listItem.appendChild(ITEM_BUNDLING_CODE);
            listItem.appendChild(ITEM_BUNDLING_DESC);
            listItem.appendChild(SN_BUNDLING);
            listItem.appendChild(ITEM_CONTAINED_CODE);
            listItem.appendChild(ITEM_CONTAINED_DESCRIPTION);
            listItem.appendChild(SERIAL_NO);
            listItem.appendChild(STATUS);

            listbox1.appendChild(listItem);
        }

    }

    /**
     * Opens the shared list-of-values popup over the find window to pick the item for a search.
     */
    @Listen("onClick=#btnItemBndlng")
    public void lovItem() {
        Path path = new Path("/List_Sn/win_find");
        Textbox itemID = (Textbox) new Path(path, "itemID").getComponent();
        Textbox ItemCode = (Textbox) new Path(path, "ItemCode").getComponent();
        Textbox ItemBndlng = (Textbox) new Path(path, "ItemBndlng").getComponent();

        Path path1 = new Path("/List_Sn");
        Window window = (Window) new Path(path1, "win_find").getComponent();

        HashMap map = new HashMap();
        LovController composerLov = new LovController();
        // The query numbers its rows as No, so its columns are No, Item Id, Item Code and Item
        // Description. The ? and param1/param2 are placeholders filled by LovController.
        composerLov.setQuery("select * from (select rownum as No,ITEM_ID as \"Item Id\", ITEM_CODE as\"Item Code\", ITEM_DESCRIPTION as\"Item Description\"  from (select * from table (pkg_tc_bdl_monitoring.LovItem('')))\n"
                + "where (upper(ITEM_DESCRIPTION) like upper('?'))) where No BETWEEN param1 and param2 ");
        // Counts the rows that match the same description filter, giving the total for the popup.
        composerLov.setQueryTotal("select count(*) from table(pkg_tc_bdl_monitoring.LovItem('')) where \n"
                + "(upper(ITEM_DESCRIPTION) like upper('?'))");
        composerLov.setColumnWidth(new String[]{"50px", "100px", "100px", "320px"});
        // Columns 1, 2 and 3 are Item Id, Item Code and Item Description, paired in order with
        // itemID, ItemCode and ItemBndlng.
        composerLov.setSelectedColumn(new int[]{1, 2, 3});
        composerLov.setComponentTransferData(new Textbox[]{itemID, ItemCode, ItemBndlng});
        // Column 1, the item id, is hidden.
        composerLov.setHiddenColumn(new int[]{1});
        composerLov.setTitle("Block From");
        composerLov.setWidth("500px");
        composerLov.setHeight("350px");
        composerLov.setPageSize(10); // pagging

        map.put("composerLov", composerLov);
        // The popup is built from lov.zul with the configured controller passed in the argument
        // map under composerLov. It is parented to the find window and shown modally.
        Window w = (Window) Executions.createComponents("/fnd/lov/lov.zul", null, map);
        w.setParent(window);
        w.doModal();
    }

    /**
     * Same popup as lovItem, but it fills the export window's item fields and is parented to that
     * window.
     */
    @Listen("onClick=#btnItem")
    public void lovItemP() {
        Path path = new Path("/List_Sn/win_list_export");
        Textbox itemID = (Textbox) new Path(path, "itemID").getComponent();
        Textbox ItemCode = (Textbox) new Path(path, "ItemCode").getComponent();
        Textbox ItemBndlng = (Textbox) new Path(path, "ItemBndlng").getComponent();

        Path path1 = new Path("/List_Sn");
        Window window = (Window) new Path(path1, "win_list_export").getComponent();

        HashMap map = new HashMap();
        LovController composerLov = new LovController();
        composerLov.setQuery("select * from (select rownum as No,ITEM_ID as \"Item Id\", ITEM_CODE as\"Item Code\", ITEM_DESCRIPTION as\"Item Description\"  from (select * from table (pkg_tc_bdl_monitoring.LovItem('')))\n"
                + "where (upper(ITEM_DESCRIPTION) like upper('?'))) where No BETWEEN param1 and param2 ");
        composerLov.setQueryTotal("select count(*) from table(pkg_tc_bdl_monitoring.LovItem('')) where \n"
                + "(upper(ITEM_DESCRIPTION) like upper('?'))");
        composerLov.setColumnWidth(new String[]{"50px", "100px", "100px", "320px"});
        composerLov.setSelectedColumn(new int[]{1, 2, 3});
        composerLov.setComponentTransferData(new Textbox[]{itemID, ItemCode, ItemBndlng});
        composerLov.setHiddenColumn(new int[]{1});
        composerLov.setTitle("Block From");
        composerLov.setWidth("500px");
        composerLov.setHeight("350px");
        composerLov.setPageSize(10); // pagging

        map.put("composerLov", composerLov);
        Window w = (Window) Executions.createComponents("/fnd/lov/lov.zul", null, map);
        w.setParent(window);
        w.doModal();
    }

    @Listen("onClick=#goFind")
    public void findsn() {
        Path path = new Path("/List_Sn/win_find");
        Textbox From = (Textbox) new Path(path, "From").getComponent();
        Textbox To = (Textbox) new Path(path, "To").getComponent();
        Textbox itemID = (Textbox) new Path(path, "itemID").getComponent();

        Path path2 = new Path("/List_Sn");

        Textbox snFrom = (Textbox) new Path(path2, "snFrom").getComponent();
        Textbox snTo = (Textbox) new Path(path2, "snTo").getComponent();
        Textbox userID = (Textbox) new Path(path2, "userId").getComponent();
        Textbox rspons = (Textbox) new Path(path2, "rspons").getComponent();
        Textbox item = (Textbox) new Path(path2, "item").getComponent();

        // An item is required, plus at least one SN bound. A 'to' without a 'from' is rejected,
        // but a 'from' alone passes: From 100 with To blank is accepted. These checks do not trim,
        // so a value of only spaces passes here.
        if (itemID.getValue().isEmpty()) {
            Messagebox.show("Please input item", "Tcash : Message", Messagebox.OK, Messagebox.EXCLAMATION);
            return;
        }
        if (From.getValue().isEmpty() && To.getValue().isEmpty()) {
            Messagebox.show("Please input SN", "Tcash : Message", Messagebox.OK, Messagebox.EXCLAMATION);
            return;
        }
        if (From.getValue().isEmpty() && !To.getValue().isEmpty()) {
            Messagebox.show("Please input SN from", "Tcash : Message", Messagebox.OK, Messagebox.EXCLAMATION);
            return;
        }
        // Copies the search into fields on the main page, so later page clicks, which run after
        // the find fields are cleared, still use this item and range.
        snFrom.setValue(From.getValue());
        snTo.setValue(To.getValue());
        userID.setValue(userId);
        rspons.setValue(responsibilityId);
        item.setValue(itemID.getValue());

        // Order matters here. btnRefresh runs while the find fields are still filled, so it takes
        // the explicit-search branch; closeFind then empties them.
        btnRefresh();
        closeFind();
    }

    /**
     * Clears all five find fields and hides the window. With those fields empty, later refresh
     * calls fall back to the values copied to the main page.
     */
    @Listen("onClick=#Close1")
    public void closeFind() {
        Path path = new Path("/List_Sn/win_find");
        Textbox From = (Textbox) new Path(path, "From").getComponent();
        Textbox To = (Textbox) new Path(path, "To").getComponent();
        Textbox itemID = (Textbox) new Path(path, "itemID").getComponent();
        Textbox ItemCode = (Textbox) new Path(path, "ItemCode").getComponent();
        Textbox ItemBndlng = (Textbox) new Path(path, "ItemBndlng").getComponent();

        From.setValue("");
        To.setValue("");
        itemID.setValue("");
        ItemCode.setValue("");
        ItemBndlng.setValue("");

        win_find.setVisible(false);
    }

    @Listen("onClick=#print")
    public void print() {
        // Shows the export window, which has its own item and SN fields, separate from the find
        // window.
        Path path = new Path("/List_Sn");
        Window window = (Window) new Path(path, "win_list_export").getComponent();

        window.setVisible(true);

    }

    /**
     * Clears the export window's five fields and hides it, so the next export starts blank.
     */
    @Listen("onClick=#tutup")
    public void cls() {
        Path path1 = new Path("/List_Sn/win_list_export");
        Textbox To = (Textbox) new Path(path1, "To").getComponent();
        Textbox From = (Textbox) new Path(path1, "From").getComponent();
        Textbox itemID = (Textbox) new Path(path1, "itemID").getComponent();
        Textbox ItemCode = (Textbox) new Path(path1, "ItemCode").getComponent();
        Textbox ItemBndlng = (Textbox) new Path(path1, "ItemBndlng").getComponent();

        Path path = new Path("/List_Sn");
        Window window = (Window) new Path(path, "win_list_export").getComponent();
        To.setText("");
        From.setText("");
        itemID.setText("");
        ItemCode.setText("");
        ItemBndlng.setText("");
        window.setVisible(false);

    }

    @Listen("onClick=#export")
    public void export() throws FileNotFoundException, IOException {
        ProcedureUtilImpl ci = new ProcedureUtilImpl();
        ParamCekFunction cf = new ParamCekFunction();
        cf.setUserId(global[0]);
        cf.setResponsibilityId(global[2]);
        cf.setFileName("/Tcash/Monitoring/ListMonitoringSn.zul");
        cf.setFunctionName("PRINT");
        // Asks whether this user and responsibility may run the PRINT function of this page; a
        // nonzero error code stops the export and shows the returned message.
        ParamCekFunction oe = ci.getFunction(cf);
        if (oe.getOutError() != 0) {
            Messagebox.show(oe.getOutMessages(), "Message", Messagebox.OK, Messagebox.EXCLAMATION);
            return;
        }
        Path pg = new Path("/List_Sn");
        Listbox listbox1 = ((Listbox) new Path(pg, "listbox").getComponent());

        Properties properties = new Properties();
        // download_directory comes from paradise.properties on the classpath; try-with-resources
        // closes the stream.
        try (InputStream inputStream = this.getClass().getClassLoader().getResourceAsStream("paradise.properties")) {
            properties.load(inputStream);
        }

        // The value is joined to the file name with no separator, so it must end with one for the
        // file to land inside the directory.
        String download_directory = properties.getProperty("download_directory");

        Path path = new Path("/List_Sn/win_list_export");
        Textbox From = (Textbox) new Path(path, "From").getComponent();
        Textbox To = (Textbox) new Path(path, "To").getComponent();
        Textbox itemID = (Textbox) new Path(path, "itemID").getComponent();

        // Same rules as findsn, but 'from' and 'to' are trimmed here, so input of only spaces is
        // rejected.
        if (itemID.getValue().isEmpty()) {
            Messagebox.show("Please input item", "Tcash : Message", Messagebox.OK, Messagebox.EXCLAMATION);
            return;
        }
        if (From.getText().trim().isEmpty() && To.getText().trim().isEmpty()) {
            Messagebox.show("Please input SN", "Tcash : Message", Messagebox.OK, Messagebox.EXCLAMATION);
            return;
        }
        if (From.getText().trim().isEmpty() && !To.getText().trim().isEmpty()) {
            Messagebox.show("Please input SN 'from'", "Tcash : Message", Messagebox.OK, Messagebox.EXCLAMATION);
            return;
        }

        // For directory /data/dl/, From 100 and To 200 the file is /data/dl/SN Tcash_100_200.xls;
        // with To blank it is SN Tcash_100_.xls.
        File xlFile = new File(download_directory + "SN Tcash_" + From.getValue() + "_" + To.getValue() + ".xls");
        File referenceFile = new File(download_directory + "SN Tcash_.xls");
        // The SN values become part of the file name, so a value with a separator moves the file.
        // From a/b gives the parent /data/dl/SN Tcash_a, which differs from /data/dl and is
        // rejected.
        if (!isInSameDirectory(xlFile, referenceFile)) {
            Messagebox.show("Invalid SN", "Tcash : Message", Messagebox.OK, Messagebox.EXCLAMATION);
            return;
        }

        // The workbook is filled from printSn using the export window's item and SN range, not
        // from the rows shown in the listbox.
        // Sends the server-side file to the browser, unless fillDataZkos failed.
        if (fillDataZkos(listbox1, xlFile, 19, From.getValue(), To.getValue())) {
            Filedownload.save(xlFile, null);
        }

    }

    /**
     * Resolves both paths canonically, which removes redundant . and .. names, and compares their
     * parent directories; a path with no parent gives false. getCanonicalFile can throw
     * IOException, which export passes on.
     */
    private static boolean isInSameDirectory(File file, File reference) throws IOException {
        File parent = file.getCanonicalFile().getParentFile();
        File expected = reference.getCanonicalFile().getParentFile();
        return parent != null && parent.equals(expected);
    }

    /**
     * Writes a header on row 0 and the data from row 1. After recordsPerPage rows a new sheet is
     * started with its own header. On a failure the error is shown, the workbook closed and false
     * returned.
     */
    public boolean fillDataZkos(Listbox data, File file, Integer col, String InSnFrom, String InSnTo) {
        // Declared outside the try so the catch can close a workbook that was created before the
        // failure.
        WritableWorkbook workbook1 = null;
        try {
            // Counts sheets and names them Sheet -1, Sheet -2 and so on.
            int s = 1;
            Path windows2 = new Path("/List_Sn/win_list_export");
            Textbox From = ((Textbox) new Path(windows2, "From").getComponent());
            Textbox To = ((Textbox) new Path(windows2, "To").getComponent());
            Textbox itemID = ((Textbox) new Path(windows2, "itemID").getComponent());

            Path pg = new Path("/List_SearcSN");
            Listbox listbox1 = ((Listbox) new Path(pg, "listbox").getComponent());

            workbook1 = Workbook.createWorkbook(file);
            WritableSheet sheet1 = workbook1.createSheet("Sheet -" + s, s);
            //judul
            WritableFont cellFont = new WritableFont(WritableFont.ARIAL, 10);
            cellFont.setBoldStyle(WritableFont.BOLD);
            WritableCellFormat format = new WritableCellFormat(cellFont);
            format.setBorder(Border.ALL, BorderLineStyle.getStyle(1));
            format.setBackground(Colour.GRAY_25);
            format.setVerticalAlignment(VerticalAlignment.CENTRE);
            format.setAlignment(Alignment.CENTRE);

            // Data cells are white, bordered and vertically centred.
            WritableCellFormat formatRow = new WritableCellFormat();
            formatRow.setBorder(Border.ALL, BorderLineStyle.getStyle(1));
            formatRow.setBackground(Colour.WHITE);
            formatRow.setVerticalAlignment(VerticalAlignment.CENTRE);

                String title1 = "Bundling No";
                String title2 = "Item Bundling Code";
                String title3 = "Item Bundling Description";
                String title4 = "SN Item Bundling";
                String title5 = "Item Contained Code";
                String title6 = "Item Contained Description";
                String title7 = "SN Item Contained";
                String title8 = "Status";

                // Header labels sit on row 0 in columns 0 to 7, in the same order the data columns
                // use below.
                Label column1 = new Label(0, 0, title1, format);
                Label column2 = new Label(1, 0, title2, format);
                Label column3 = new Label(2, 0, title3, format);
                Label column4 = new Label(3, 0, title4, format);
                Label column5 = new Label(4, 0, title5, format);
                Label column6 = new Label(5, 0, title6, format);
                Label column7 = new Label(6, 0, title7, format);
                Label column8 = new Label(7, 0, title8, format);

                sheet1.addCell(column1);
                sheet1.addCell(column2);
                sheet1.addCell(column3);
                sheet1.addCell(column4);
                sheet1.addCell(column5);
                sheet1.addCell(column6);
                sheet1.addCell(column7);
                sheet1.addCell(column8);

             // Rows come from printSn with the export window's item and SN range plus the
             // session's user and responsibility.
             List<ListSnM> l = model.printSn(itemID.getValue(), From.getValue(), To.getValue(), userId, responsibilityId);
            // rows per sheet before a new sheet is started
            int recordsPerPage = 60000;
            // Each sheet holds a header plus up to 60000 data rows, which stays under the
            // 65,536-row limit of the .xls format.
            int j = 0;
            for (ListSnM lss : l) {

                // When j reaches the limit, a new sheet gets its own header on row 0 and j
                // restarts at 0. For example, 130000 records give sheets of 60000, 60000 and 10000
                // rows.
                if (j == recordsPerPage) {
                    s++;
                    sheet1 = workbook1.createSheet("Sheet -" + s, s);
                    //judul
                    WritableFont cellFont1 = new WritableFont(WritableFont.ARIAL, 10);
                    cellFont1.setBoldStyle(WritableFont.BOLD);
                    WritableCellFormat format1 = new WritableCellFormat(cellFont);
                    format1.setBorder(Border.ALL, BorderLineStyle.getStyle(1));
                    format1.setBackground(Colour.GRAY_25);
                    format1.setVerticalAlignment(VerticalAlignment.CENTRE);
                    format1.setAlignment(Alignment.CENTRE);

                    WritableCellFormat formatRow1 = new WritableCellFormat();
                    formatRow1.setBorder(Border.ALL, BorderLineStyle.getStyle(1));
                    formatRow1.setBackground(Colour.WHITE);
                    formatRow1.setVerticalAlignment(VerticalAlignment.CENTRE);

                    //judul
                    String titles1 = "Bundling No";
                    String titles2 = "Item Bundling Code";
                    String titles3 = "Item Bundling Description";
                    String titles4 = "SN Item Bundling";
                    String titles5 = "Item Contained Code";
                    String titles6 = "Item Contained Description";
                    String titles7 = "SN Item Contained";
                    String titles8 = "Status";

                    Label columns1 = new Label(0, 0, titles1, format);
                    Label columns2 = new Label(1, 0, titles2, format);
                    Label columns3 = new Label(2, 0, titles3, format);
                    Label columns4 = new Label(3, 0, titles4, format);
                    Label columns5 = new Label(4, 0, titles5, format);
                    Label columns6 = new Label(5, 0, titles6, format);
                    Label columns7 = new Label(6, 0, titles7, format);
                    Label columns8 = new Label(7, 0, titles8, format);

                                     // Column widths on the new sheet follow the same pattern that
                                     // is applied for each row below.
                                     CellView cv = sheet1.getColumnView(j);
                                    cv.setAutosize(true);
                                    sheet1.setColumnView(0, cv);
                                    sheet1.setColumnView(1, cv);
                                    sheet1.setColumnView(2, 55);
                                    sheet1.setColumnView(3, 23);
                                    sheet1.setColumnView(4, cv);
                                    sheet1.setColumnView(5, cv);
                                    sheet1.setColumnView(6, 23);
                                    sheet1.setColumnView(7, cv);

                    sheet1.addCell(columns1);
                    sheet1.addCell(columns2);
                    sheet1.addCell(columns3);
                    sheet1.addCell(columns4);
                    sheet1.addCell(columns5);
                    sheet1.addCell(columns6);
                    sheet1.addCell(columns7);
                    sheet1.addCell(columns8);
                    j = 0;

                }

                String col1 = lss.getBUNDLING_NO();
                String col2 = lss.getITEM_BUNDLING_CODE();
                String col3 = lss.getITEM_BUNDLING_DESC();
                String col4 = lss.getSN_BUNDLING();
                String col5 = lss.getITEM_CONTAINED_CODE();
                String col6 = lss.getITEM_CONTAINED_DESCRIPTION();
                String col7 = lss.getSERIAL_NO();
                String col8 = lss.getSTATUS();

                // Data go on row j+1 because row 0 holds the header, so the first record of each
                // sheet lands on row 1.
                Label cols1 = new Label(0, j + 1, col1, formatRow);
                Label cols2 = new Label(1, j + 1, col2, formatRow);
                Label cols3 = new Label(2, j + 1, col3, formatRow);
                Label cols4 = new Label(3, j + 1, col4, formatRow);
                Label cols5 = new Label(4, j + 1, col5, formatRow);
                Label cols6 = new Label(5, j + 1, col6, formatRow);
                Label cols7 = new Label(6, j + 1, col7, formatRow);
                Label cols8 = new Label(7, j + 1, col8, formatRow);

                // Columns 2, 3 and 6 get fixed widths of 55, 23 and 23; the other columns use an
                // autosized view.
                CellView cv = sheet1.getColumnView(j);
                cv.setAutosize(true);
                sheet1.setColumnView(0, cv);
                sheet1.setColumnView(1, cv);
                sheet1.setColumnView(2, 55);
                sheet1.setColumnView(3, 23);
                sheet1.setColumnView(4, cv);
                sheet1.setColumnView(5, cv);
                sheet1.setColumnView(6, 23);
                sheet1.setColumnView(7, cv);

                sheet1.addCell(cols1);
                sheet1.addCell(cols2);
                sheet1.addCell(cols3);
                sheet1.addCell(cols4);
                sheet1.addCell(cols5);
                sheet1.addCell(cols6);
                sheet1.addCell(cols7);
                sheet1.addCell(cols8);

                j++;
            }

            // write must run before close for the cells to reach the file; returning true tells
            // export to start the download.
            workbook1.write();
            workbook1.close();
            return true;
        } catch (Exception ex) {
            // Any failure, such as a query or file write error, is printed, the workbook is closed
            // with close errors ignored, and the message is shown; returning false makes export
            // skip the download.
            ex.printStackTrace();
            if (workbook1 != null) {
                try { workbook1.close(); } catch (Exception e) { }
            }
            Messagebox.show("Export failed: " + ex.getMessage(), "Tcash : Message", Messagebox.OK, Messagebox.ERROR);
            return false;
        }
    }
}
