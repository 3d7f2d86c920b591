package id.my.berkah.util.controller;

import id.my.berkah.util.dao.MyBatisConnectionFactory;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.ibatis.session.SqlSession;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Paging;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;
import org.zkoss.zul.event.PagingEvent;

/**
 * List of values for /fnd/lov/lov.zul. The caller sets the queries and the look of the list, then
 * hands the configured instance to the page, which applies it. In the queries '?' stands for the
 * search text and param1/param2 for the first and last row number of the page; all three are bound
 * as parameters. A picked row writes its selected columns into the transfer textboxes, in order.
 */
public class LovController extends SelectorComposer<Window> {

	private static final Pattern PARAMETER = Pattern.compile("'\\?'|\\bparam1\\b|\\bparam2\\b");

	@Wire
	Textbox search;
	@Wire
	Listbox listbox;
	@Wire
	Listhead listhead;
	@Wire
	Paging paging;

	private String query, queryTotal, title, width, height;
	private String[] columnWidth;
	private int[] selectedColumn, hiddenColumn;
	private Textbox[] componentTransferData;
	private int pageSize;

	@Override
	public void doAfterCompose(Window comp) throws Exception {
		super.doAfterCompose(comp);
		comp.setTitle(title);
		comp.setWidth(width);
		comp.setHeight(height);
		paging.setPageSize(pageSize);
		find();
	}

	@Listen("onClick=#btnSearch; onOK=#search")
	public void find() throws SQLException {
		paging.setTotalSize(((Number) select(queryTotal, search.getValue(), 0, 0, null).get(0).get(0)).intValue());
		paging.setActivePage(0);
		load(0);
	}

	@Listen("onPaging=#paging")
	public void onPaging(PagingEvent pe) throws SQLException {
		load(pe.getActivePage());
	}

	@Listen("onSelect=#listbox")
	public void pick() {
		List<Object> row = listbox.getSelectedItem().getValue();
		for (int i = 0; i < componentTransferData.length; i++) {
			componentTransferData[i].setValue(Objects.toString(row.get(selectedColumn[i]), ""));
		}
		getSelf().detach();
	}

	private void load(int activePage) throws SQLException {
		int first = activePage * pageSize + 1;
		List<String> labels = new ArrayList<String>();
		List<List<Object>> rows = select(query, search.getValue(), first, first + pageSize - 1, labels);
		// the columns are the same on every page: their headers are made on the first load
		for (int c = listhead.getChildren().size(); c < labels.size(); c++) {
			Listheader header = new Listheader(labels.get(c));
			if (columnWidth != null && c < columnWidth.length) {
				header.setWidth(columnWidth[c]);
			}
			header.setVisible(!contains(hiddenColumn, c));
			listhead.appendChild(header);
		}
		listbox.getItems().clear();
		for (List<Object> row : rows) {
			Listitem item = new Listitem();
			item.setValue(row);
			for (Object value : row) {
				item.appendChild(new Listcell(Objects.toString(value, "")));
			}
			listbox.appendChild(item);
		}
	}

	private static boolean contains(int[] columns, int column) {
		if (columns != null) {
			for (int c : columns) {
				if (c == column) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Runs sql with '?' bound to %text% and param1/param2 to the row numbers first/last. Column
	 * labels are added to labels when it is not null.
	 */
	public List<List<Object>> select(String sql, String text, int first, int last, List<String> labels)
			throws SQLException {
		List<Object> values = new ArrayList<Object>();
		Matcher m = PARAMETER.matcher(sql);
		StringBuffer jdbcSql = new StringBuffer();
		while (m.find()) {
			values.add(m.group().equals("'?'") ? "%" + text + "%" : m.group().equals("param1") ? first : last);
			m.appendReplacement(jdbcSql, "?");
		}
		m.appendTail(jdbcSql);
		SqlSession session = MyBatisConnectionFactory.getSqlSessionFactory().openSession();
		try (PreparedStatement ps = session.getConnection().prepareStatement(jdbcSql.toString())) {
			for (int i = 0; i < values.size(); i++) {
				ps.setObject(i + 1, values.get(i));
			}
			ResultSet rs = ps.executeQuery();
			ResultSetMetaData md = rs.getMetaData();
			for (int c = 1; labels != null && c <= md.getColumnCount(); c++) {
				labels.add(md.getColumnLabel(c));
			}
			List<List<Object>> rows = new ArrayList<List<Object>>();
			while (rs.next()) {
				List<Object> row = new ArrayList<Object>();
				for (int c = 1; c <= md.getColumnCount(); c++) {
					row.add(rs.getObject(c));
				}
				rows.add(row);
			}
			return rows;
		} finally {
			session.close();
		}
	}

	public void setQuery(String query) {
		this.query = query;
	}
	public void setQueryTotal(String queryTotal) {
		this.queryTotal = queryTotal;
	}
	public void setColumnWidth(String[] columnWidth) {
		this.columnWidth = columnWidth;
	}
	public void setSelectedColumn(int[] selectedColumn) {
		this.selectedColumn = selectedColumn;
	}
	public void setComponentTransferData(Textbox[] componentTransferData) {
		this.componentTransferData = componentTransferData;
	}
	public void setHiddenColumn(int[] hiddenColumn) {
		this.hiddenColumn = hiddenColumn;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setWidth(String width) {
		this.width = width;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
