/*
 * Holds one row of the SN report: bundling identifiers, the bundling and contained item codes with
 * their descriptions, a serial number, a status and SN_BUNDLING. Every value is a string, and each
 * accessor pair uses its field's exact upper-case name.
 */
package id.my.berkah.TcashMntr.model;

public class ListSnM {
	
	private String BUNDLING_ID;
	private String BUNDLING_NO;
	private String ITEM_BUNDLING_CODE;
	private String ITEM_BUNDLING_DESC;
	private String ITEM_CONTAINED_CODE;
	private String ITEM_CONTAINED_DESCRIPTION;
	private String SERIAL_NO;
	private String STATUS;
	private String SN_BUNDLING;
	public String getBUNDLING_ID() {
		return BUNDLING_ID;
	}
	public void setBUNDLING_ID(String bUNDLING_ID) {
		BUNDLING_ID = bUNDLING_ID;
	}
	
	/**
	 * The SN_BUNDLING accessors come right after BUNDLING_ID rather than in field order; position
	 * has no effect on mapping.
	 */
	public String getSN_BUNDLING() {
		return SN_BUNDLING;
	}
	public void setSN_BUNDLING(String sN_BUNDLING) {
		SN_BUNDLING = sN_BUNDLING;
	}
	public String getBUNDLING_NO() {
		return BUNDLING_NO;
	}
	public void setBUNDLING_NO(String bUNDLING_NO) {
		BUNDLING_NO = bUNDLING_NO;
	}
	public String getITEM_BUNDLING_CODE() {
		return ITEM_BUNDLING_CODE;
	}
	public void setITEM_BUNDLING_CODE(String iTEM_BUNDLING_CODE) {
		ITEM_BUNDLING_CODE = iTEM_BUNDLING_CODE;
	}
	public String getITEM_BUNDLING_DESC() {
		return ITEM_BUNDLING_DESC;
	}
	public void setITEM_BUNDLING_DESC(String iTEM_BUNDLING_DESC) {
		ITEM_BUNDLING_DESC = iTEM_BUNDLING_DESC;
	}
	public String getITEM_CONTAINED_CODE() {
		return ITEM_CONTAINED_CODE;
	}
	public void setITEM_CONTAINED_CODE(String iTEM_CONTAINED_CODE) {
		ITEM_CONTAINED_CODE = iTEM_CONTAINED_CODE;
	}
	public String getITEM_CONTAINED_DESCRIPTION() {
		return ITEM_CONTAINED_DESCRIPTION;
	}
	public void setITEM_CONTAINED_DESCRIPTION(String iTEM_CONTAINED_DESCRIPTION) {
		ITEM_CONTAINED_DESCRIPTION = iTEM_CONTAINED_DESCRIPTION;
	}
	public String getSERIAL_NO() {
		return SERIAL_NO;
	}
	public void setSERIAL_NO(String sERIAL_NO) {
		SERIAL_NO = sERIAL_NO;
	}
	/**
	 * STATUS is kept as raw text; no set of allowed values is enforced here.
	 */
	public String getSTATUS() {
		return STATUS;
	}
	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}
	
	

}
