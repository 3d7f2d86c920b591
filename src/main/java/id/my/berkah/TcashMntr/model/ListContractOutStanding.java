/*
 * Holds one row of the contract outstanding report as plain strings. Dates and quantities are not
 * parsed here. The accessor names differ from the field names, so any mapping by property name
 * follows the accessors, such as contract_date and qty_recieve_contract.
 */
package id.my.berkah.TcashMntr.model;

public class ListContractOutStanding {
	private String CONTRACT_DATE;
    private String CONTRACT;
    private String DOC_REFF;
    private String QTY_CONTRACT;
    private String PURCHASE_ORDER;
    private String QTY_WO;
    private String QTY_RECEIVE_CONTRACT;
    private String QTY_OUTSTANDING_CONTRACT;
    
    
    
	public String getContract_date() {
		return CONTRACT_DATE;
	}
	public void setContract_date(String cONTRACT_DATE) {
		CONTRACT_DATE = cONTRACT_DATE;
	}
	public String getContract() {
		return CONTRACT;
	}
	public void setContract(String cONTRACT) {
		CONTRACT = cONTRACT;
	}
	public String getDoc_reff() {
		return DOC_REFF;
	}
	public void setDoc_reff(String dOC_REFF) {
		DOC_REFF = dOC_REFF;
	}
	public String getQty_Contract() {
		return QTY_CONTRACT;
	}
	public void setQty_Contract(String qTY_CONTRACT) {
		QTY_CONTRACT = qTY_CONTRACT;
	}
	public String getPurchase_order() {
		return PURCHASE_ORDER;
	}
	public void setPurchase_order(String pURCHASE_ORDER) {
		PURCHASE_ORDER = pURCHASE_ORDER;
	}
	public String getQty_Wo() {
		return QTY_WO;
	}
	public void setQty_Wo(String qTY_WO) {
		QTY_WO = qTY_WO;
	}
	/**
	 * This accessor pair is spelled recieve, so the property it exposes is qty_recieve_contract,
	 * not the field spelling.
	 */
	public String getQty_recieve_contract() {
		return QTY_RECEIVE_CONTRACT;
	}
	public void setQty_recieve_contract(String qTY_RECEIVE_CONTRACT) {
		QTY_RECEIVE_CONTRACT = qTY_RECEIVE_CONTRACT;
	}
	public String getQTY_outstanding_contract() {
		return QTY_OUTSTANDING_CONTRACT;
	}
	public void setQTY_outstanding_contract(String qTY_OUTSTANDING_CONTRACT) {
		QTY_OUTSTANDING_CONTRACT = qTY_OUTSTANDING_CONTRACT;
	}
	
	
    
}
