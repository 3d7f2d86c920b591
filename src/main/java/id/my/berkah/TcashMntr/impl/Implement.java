/*
 * Runs each report query through MyBatis by its statement id in the searchSN namespace, passing
 * the caller's parameter map straight through. Every method opens a fresh SqlSession from the
 * shared factory, calls selectList, and closes the session in a finally block. No session is kept
 * between calls, so the methods hold no state beyond the factory.
 */
package id.my.berkah.TcashMntr.impl;

import id.my.berkah.TcashMntr.model.ListContractOutStanding;
import id.my.berkah.TcashMntr.model.ListRequestPurchaseM;
import id.my.berkah.TcashMntr.model.ListSnM;
import id.my.berkah.TcashMntr.model.ListWoUntilRcv;
import id.my.berkah.util.dao.MyBatisConnectionFactory;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;

public class Implement {
	
	 /**
	  * Obtained once when an Implement is constructed and reused by every method to open sessions.
	  */
	 private  SqlSessionFactory sqlSessionFactory = MyBatisConnectionFactory.getSqlSessionFactory();
	 /**
	  * Opens a session, reads the paged contract rows, and returns them; selectList has already
	  * read the rows into the list before the session closes.
	  */
	 public List<ListContractOutStanding> selectRefreshContractO(Map map){
	        SqlSession session = sqlSessionFactory.openSession();
	        try {
	            return session.selectList("searchSN.selectRefreshContractO", map);
	        } finally {
	            session.close();
	        }
	    }
	 
	 /**
	  * Returns the count statement's result as a list of integers, one element per row the
	  * statement yields.
	  */
	 public List<Integer> getCountRefresh(Map map){
	        SqlSession session = sqlSessionFactory.openSession();
	        try {
	            return session.selectList("searchSN.getCountRefresh", map);
	        } finally {
	            session.close();
	        }
	    }
	 
	 /**
	  * The statement id is selectPrintContractO even though the method is named printPC; rename
	  * both together.
	  */
	 public List<ListContractOutStanding> printPC(Map map){
	        SqlSession session = sqlSessionFactory.openSession();
	        try {
	            return session.selectList("searchSN.selectPrintContractO", map);
	        } finally {
	            session.close();
	        }
	    }
	 
	 /**
	  * Paged purchase outstanding rows, same open, query and close pattern.
	  */
	 public List<ListRequestPurchaseM> selectRefreshPurchaseO(Map map){
	        SqlSession session = sqlSessionFactory.openSession();
	        try {
	            return session.selectList("searchSN.selectRefreshPurchaseO", map);
	        } finally {
	            session.close();
	        }
	    }
	 
	 /**
	  * Count for the purchase outstanding filters, returned as a list like getCountRefresh.
	  */
	 public List<Integer> getCountRefreshPurchaseO(Map map){
	        SqlSession session = sqlSessionFactory.openSession();
	        try {
	            return session.selectList("searchSN.getCountRefreshPurchaseO", map);
	        } finally {
	            session.close();
	        }
	    }
	 
	 /**
	  * Unpaged purchase outstanding rows for printing.
	  */
	 public List<ListRequestPurchaseM> printRp(Map map){
	        SqlSession session = sqlSessionFactory.openSession();
	        try {
	            return session.selectList("searchSN.printRp", map);
	        } finally {
	            session.close();
	        }
	    }
	 
	 /**
	  * Paged Wo until received rows.
	  */
	 public List<ListWoUntilRcv> selectRefreshWoUntlRcvd(Map map){
	        SqlSession session = sqlSessionFactory.openSession();
	        try {
	            return session.selectList("searchSN.selectRefreshWoUntlRcvd", map);
	        } finally {
	            session.close();
	        }
	    }
	 
	 /**
	  * Count for the Wo until received filters.
	  */
	 public List<Integer> getCountRefreshWoUntlRcvd(Map map){
	        SqlSession session = sqlSessionFactory.openSession();
	        try {
	            return session.selectList("searchSN.getCountRefreshWoUntlRcvd", map);
	        } finally {
	            session.close();
	        }
	    }
	 
	 /**
	  * Unpaged Wo until received rows for printing.
	  */
	 public List<ListWoUntilRcv> printWoURcvd(Map map){
	        SqlSession session = sqlSessionFactory.openSession();
	        try {
	            return session.selectList("searchSN.printWoURcvd", map);
	        } finally {
	            session.close();
	        }
	    }
	 
	 /**
	  * Paged SN rows.
	  */
	 public List<ListSnM> selectRefreshSn(Map map){
	        SqlSession session = sqlSessionFactory.openSession();
	        try {
	            return session.selectList("searchSN.selectRefreshSn", map);
	        } finally {
	            session.close();
	        }
	    }
	 
	 /**
	  * Count for the SN filters.
	  */
	 public List<Integer> getCountRefreshSn(Map map){
	        SqlSession session = sqlSessionFactory.openSession();
	        try {
	            return session.selectList("searchSN.getCountRefreshSn", map);
	        } finally {
	            session.close();
	        }
	    }
	 
	 /**
	  * Unpaged SN rows for printing.
	  */
	 public List<ListSnM> printSn(Map map){
	        SqlSession session = sqlSessionFactory.openSession();
	        try {
	            return session.selectList("searchSN.printSn", map);
	        } finally {
	            session.close();
	        }
	    }

}
