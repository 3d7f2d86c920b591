/*
 * Holds one row of the purchase outstanding report, keeping every value, dates and quantities
 * included, as a string. Field and accessor names match exactly, so each property takes the
 * field's upper-case name.
 */
package id.my.berkah.TcashMntr.model;

public class ListRequestPurchaseM {
	
	private String REQUISITION_DATE;
	private String REQUISITION_NUMBER;
	/**
	 * QTY_RP, QTY_WO, QTY_RECEIVE_RP and QTY_OUTSTANDING_RP are strings, so any arithmetic on them
	 * needs parsing first.
	 */
	private String DOC_REFF;
	private String QTY_RP;
	private String QTY_WO;
	private String WO_NO;
	private String QTY_RECEIVE_RP;
	private String QTY_OUTSTANDING_RP;
	
	public String getREQUISITION_DATE() {
		return REQUISITION_DATE;
	}
	public void setREQUISITION_DATE(String rEQUISITION_DATE) {
		REQUISITION_DATE = rEQUISITION_DATE;
	}
	public String getREQUISITION_NUMBER() {
		return REQUISITION_NUMBER;
	}
	public void setREQUISITION_NUMBER(String rEQUISITION_NUMBER) {
		REQUISITION_NUMBER = rEQUISITION_NUMBER;
	}
	public String getDOC_REFF() {
		return DOC_REFF;
	}
	public void setDOC_REFF(String dOC_REFF) {
		DOC_REFF = dOC_REFF;
	}
	public String getQTY_RP() {
		return QTY_RP;
	}
	public void setQTY_RP(String qTY_RP) {
		QTY_RP = qTY_RP;
	}
	public String getQTY_WO() {
		return QTY_WO;
	}
	public void setQTY_WO(String qTY_WO) {
		QTY_WO = qTY_WO;
	}
	public String getWO_NO() {
		return WO_NO;
	}
	public void setWO_NO(String wO_NO) {
		WO_NO = wO_NO;
	}
	public String getQTY_RECEIVE_RP() {
		return QTY_RECEIVE_RP;
	}
	public void setQTY_RECEIVE_RP(String qTY_RECEIVE_RP) {
		QTY_RECEIVE_RP = qTY_RECEIVE_RP;
	}
	public String getQTY_OUTSTANDING_RP() {
		return QTY_OUTSTANDING_RP;
	}
	public void setQTY_OUTSTANDING_RP(String qTY_OUTSTANDING_RP) {
		QTY_OUTSTANDING_RP = qTY_OUTSTANDING_RP;
	}
	
	

}
