/*
 * Holds one row of the Wo until received report: order, warehouse, item, block range, quantities,
 * vendor, contract, purchase order, receive number and dates. Fields are lower case while the
 * accessors are upper case, so the bean properties are ORDER_TYPE, WAREHOUSE and so on. Every
 * value, quantities and dates included, is kept as an unparsed string.
 */
package id.my.berkah.TcashMntr.model;

public class ListWoUntilRcv {
	private String order_type;
	private String warehouse;
	private String item_code;
	private String item_description;
	private String item_group;
	/**
	 * block_from and block_to are separate strings with no check that from comes before to.
	 */
	private String block_from;
	private String block_to;
	/**
	 * ordered_quantity, qty_receive and qty_outstanding are stored as text, so they must be parsed
	 * before any sum or comparison.
	 */
	private String ordered_quantity;
	private String qty_receive;
	private String qty_outstanding;
	private String vendor;
	private String contract;
	private String purchase_order;
	private String production_date;
	private String receive_no;
	private String receipt_date;
	private String expire_date;
	
	
	/**
	 * getORDER_TYPE starts with two capitals, so the JavaBeans property name stays ORDER_TYPE
	 * instead of being lower-cased.
	 */
	public String getORDER_TYPE() {
		return order_type;
	}
	public void setORDER_TYPE(String oRDER_TYPE) {
		order_type = oRDER_TYPE;
	}
	
	public String getWAREHOUSE() {
		return warehouse;
	}
	public void setWAREHOUSE(String wAREHOUSE) {
		warehouse = wAREHOUSE;
	}
	
	public String getITEM_CODE() {
		return item_code;
	}
	public void setITEM_CODE(String iTEM_CODE) {
		item_code = iTEM_CODE;
	}
	
	public String getITEM_DESCRIPTION() {
		return item_description;
	}
	public void setITEM_DESCRIPTION(String iTEM_DESCRIPTION) {
		item_description = iTEM_DESCRIPTION;
	}
	
	public String getITEM_GROUP() {
		return item_group;
	}
	public void setITEM_GROUP(String iTEM_GROUP) {
		item_group = iTEM_GROUP;
	}
	
	
	public String getBLOCK_FROM() {
		return block_from;
	}
	public void setBLOCK_FROM(String bLOCK_FROM) {
		block_from = bLOCK_FROM;
	}
	
	public String getBLOCK_TO() {
		return block_to;
	}
	public void setBLOCK_TO(String bLOCK_TO) {
		block_to = bLOCK_TO;
	}
	
	public String getORDERED_QUANTITY() {
		return ordered_quantity;
	}
	public void setORDERED_QUANTITY(String oRDERED_QUANTITY) {
		ordered_quantity = oRDERED_QUANTITY;
	}
	
	public String getQTY_RECEIVE() {
		return qty_receive;
	}
	public void setQTY_RECEIVE(String qTY_RECEIVE) {
		qty_receive = qTY_RECEIVE;
	}
	
	public String getQTY_OUTSTANDING() {
		return qty_outstanding;
	}
	public void setQTY_OUTSTANDING(String qTY_OUTSTANDING) {
		qty_outstanding = qTY_OUTSTANDING;
	}
	
	public String getVENDOR() {
		return vendor;
	}
	public void setVENDOR(String vENDOR) {
		vendor = vENDOR;
	}
	
	public String getCONTRACT() {
		return contract;
	}
	public void setCONTRACT(String cONTRACT) {
		contract = cONTRACT;
	}
	
	public String getPURCHASE_ORDER() {
		return purchase_order;
	}
	public void setPURCHASE_ORDER(String pURCHASE_ORDER) {
		purchase_order = pURCHASE_ORDER;
	}
	
	public String getPRODUCTION_DATE() {
		return production_date;
	}
	public void setPRODUCTION_DATE(String pRODUCTION_DATE) {
		production_date = pRODUCTION_DATE;
	}
	
	/**
	 * receive_no is the value a caller would compare against the InRcvNo filter that Model sends.
	 */
	public String getRECEIVE_NO() {
		return receive_no;
	}
	public void setRECEIVE_NO(String rECEIVE_NO) {
		receive_no = rECEIVE_NO;
	}
	
	public String getRECEIPT_DATE() {
		return receipt_date;
	}
	public void setRECEIPT_DATE(String rECEIPT_DATE) {
		receipt_date = rECEIPT_DATE;
	}
	
	public String getEXPIRE_DATE() {
		return expire_date;
	}
	public void setEXPIRE_DATE(String eXPIRE_DATE) {
		expire_date = eXPIRE_DATE;
	}

}
