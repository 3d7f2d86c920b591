/*
 * Turns filter and paging strings into parameter maps and hands each map to Implement, which runs
 * the matching query. There are four report kinds: contract outstanding, purchase outstanding, Wo
 * until received, and SN. Each has three calls: a paged list, a count over the same filters, and a
 * print list with no paging keys. List and print calls first echo their map to standard output
 * through mapLog; count calls do not log.
 */
package id.my.berkah.TcashMntr.ctrl;

import id.my.berkah.TcashMntr.impl.Implement;
import id.my.berkah.TcashMntr.model.ListContractOutStanding;
import id.my.berkah.TcashMntr.model.ListRequestPurchaseM;
import id.my.berkah.TcashMntr.model.ListSnM;
import id.my.berkah.TcashMntr.model.ListWoUntilRcv;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Model {
	
	/**
	 * Prints the label and then every key and value of the map, one per line, followed by a blank
	 * line, to standard output.
	 */
	public void mapLog(Map<String,Object> map,String methode){
		System.out.println("methode:"+methode);
		// HashMap gives no fixed order, so keys can print in any order; a null value prints as the
		// word null.
		for(Map.Entry<String, Object> entry:map.entrySet()){
            String key = entry.getKey();
            Object value = entry.getValue();           
            System.out.println(key+":"+value);
		}
		System.out.println("\n");
	}
	
	/**
	 * Each Model gets its own Implement when it is constructed, so the query helper is ready
	 * before any method runs.
	 */
	Implement implement = new Implement();
		
	/**
	 * The paging values go into the map unchanged as strings; how pageNumber and pageSize limit
	 * the rows is left to the mapped query.
	 */
	public List<ListContractOutStanding> Refresh(String contractNo,String woNo,
			String dateF,String dateT,String activePage,String pageSize) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("InContractNo",contractNo);
		map.put("InDateFrom", dateF);
		map.put("InDateTo", dateT);
		map.put("InWoNo", woNo);
		map.put("pageNumber",activePage);
		map.put("pageSize",pageSize);
		
		mapLog(map,"Refresh List Contract Outstanding");
		
		return implement.selectRefreshContractO(map);
	}
	
	/**
	 * Keep these four filter keys identical to Refresh so the count matches the rows being paged;
	 * no paging keys are sent.
	 */
	public List<Integer> countRefresh(String contractNo,String woNo,
			String dateF,String dateT) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("InContractNo",contractNo);
		map.put("InDateFrom", dateF);
		map.put("InDateTo", dateT);
		map.put("InWoNo", woNo);
		
		return implement.getCountRefresh(map);
	}
	
	/**
	 * Same filters as Refresh but without pageNumber or pageSize, so the query receives no page
	 * limits.
	 */
	public List<ListContractOutStanding> printPC(String contractNo,String woNo,
			String dateF,String dateT) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("InContractNo",contractNo);
		map.put("InDateFrom", dateF);
		map.put("InDateTo", dateT);
		map.put("InWoNo", woNo);
		
		mapLog(map,"Print List Contract Outstanding");
		
		return implement.printPC(map);
	}
	
	/**
	 * Besides the date, Wo and request filters, the user and respon ids are passed as InUserId and
	 * InResponId for the query to use.
	 */
	public List<ListRequestPurchaseM> selectRefreshPurchaseO(String reqNo,String woNo,
			String dateF,String dateT,String userId,String resp,String activePage,String pageSize) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("InReqNo",reqNo);
		map.put("InDateFrom", dateF);
		map.put("InDateTo", dateT);
		map.put("InWoNo", woNo);
		// Putting the same key again replaces the earlier value, so the map still holds one
		// InDateTo.
		map.put("InDateTo", dateT);
		map.put("InUserId", userId);
		map.put("InResponId", resp);
		map.put("pageNumber",activePage);
		map.put("pageSize",pageSize);
		
		mapLog(map,"Refresh List Purchase Outstanding");
		
		return implement.selectRefreshPurchaseO(map);
	}
	
	/**
	 * Mirrors selectRefreshPurchaseO minus the paging keys, so the count covers the same filter
	 * set.
	 */
	public List<Integer> getCountRefreshPurchaseO(String reqNo,String woNo,
			String dateF,String dateT,String userId,String resp) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("InReqNo",reqNo);
		map.put("InDateFrom", dateF);
		map.put("InDateTo", dateT);
		map.put("InWoNo", woNo);
		map.put("InUserId", userId);
		map.put("InResponId", resp);
		
		return implement.getCountRefreshPurchaseO(map);
	}
	
	/**
	 * Unpaged version of the purchase outstanding list, with the same six filter keys as the
	 * count.
	 */
	public List<ListRequestPurchaseM> printRp(String reqNo,String woNo,String dateF,String dateT
			,String userId,String resp) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("InReqNo",reqNo);
		map.put("InDateFrom", dateF);
		map.put("InDateTo", dateT);
		map.put("InWoNo", woNo);
		map.put("InUserId", userId);
		map.put("InResponId", resp);
		
		mapLog(map,"Print List Purchase Outstanding");
		
		return implement.printRp(map);
	}
	
	/**
	 * The receive number filter goes under InRcvNo alongside the contract, Wo and date filters.
	 */
	public List<ListWoUntilRcv> selectRefreshWoUntlRcvd(String conNo,String rcvdNo,String woNo,
			String dateF,String dateT,String userId,String resp,String activePage,String pageSize) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("InContractNo",conNo);
		map.put("InRcvNo",rcvdNo);
		map.put("InDateFrom",dateF);
		map.put("InDateTo", dateT);
		map.put("InWoNo",woNo);
		map.put("InUserId",userId);
		map.put("InResponId",resp);
		map.put("pageNumber",activePage);
		map.put("pageSize",pageSize);
		
		mapLog(map,"Refresh Wo Until Received");
		
		return implement.selectRefreshWoUntlRcvd(map);
	}
	
	/**
	 * Same seven keys as selectRefreshWoUntlRcvd without paging, keeping the count in step with
	 * the listed rows.
	 */
	public List<Integer> getCountRefreshWoUntlRcvd(String conNo,String rcvdNo,String woNo,
			String dateF,String dateT,String userId,String resp) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("InContractNo",conNo);
		map.put("InRcvNo",rcvdNo);
		map.put("InDateFrom",dateF);
		map.put("InDateTo", dateT);
		map.put("InWoNo",woNo);
		map.put("InUserId",userId);
		map.put("InResponId",resp);
		
		return implement.getCountRefreshWoUntlRcvd(map);
	}
	
	public List<ListWoUntilRcv> printWoURcvd(String conNo,String rcvdNo,String woNo,
			String dateF,String dateT,String userId,String resp) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("InContractNo",conNo);
		map.put("InRcvNo",rcvdNo);
		map.put("InDateFrom",dateF);
		map.put("InDateTo", dateT);
		map.put("InWoNo",woNo);
		map.put("InUserId",userId);
		map.put("InResponId",resp);
		
		mapLog(map,"Print List Wo Until Received");
		
		return implement.printWoURcvd(map);
	}
	
	/**
	 * The SN keys ItemId, SnFrom and SnTo carry no In prefix, unlike the other reports; the mapped
	 * statements must use these exact names.
	 */
	public List<ListSnM> selectRefreshSn(String ItemId,String SnFrom,String SnTo,
			String userId,String resp,String activePage,String pageSize) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("ItemId",ItemId);
		map.put("SnFrom",SnFrom);
		map.put("SnTo",SnTo);
		map.put("InUserId",userId);
		map.put("InResponId",resp);
		map.put("pageNumber",activePage);
		map.put("pageSize",pageSize);
		
		mapLog(map,"Refresh SN");
		
		return implement.selectRefreshSn(map);
	}
	
	/**
	 * Count for the SN report with the same five filter keys and no paging.
	 */
	public List<Integer> getCountRefreshSn(String ItemId,String SnFrom,String SnTo,
			String userId,String resp) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("ItemId",ItemId);
		map.put("SnFrom",SnFrom);
		map.put("SnTo",SnTo);
		map.put("InUserId",userId);
		map.put("InResponId",resp);
		
		return implement.getCountRefreshSn(map);
	}
	
	/**
	 * Unpaged SN list with the same filters as the count.
	 */
	public List<ListSnM> printSn(String ItemId,String SnFrom,String SnTo,
			String userId,String resp) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("ItemId",ItemId);
		map.put("SnFrom",SnFrom);
		map.put("SnTo",SnTo);
		map.put("InUserId",userId);
		map.put("InResponId",resp);
		
		mapLog(map,"Print SN");
		
		return implement.printSn(map);
	}
	
}
