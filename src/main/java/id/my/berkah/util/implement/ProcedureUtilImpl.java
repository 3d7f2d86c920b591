package id.my.berkah.util.implement;

import id.my.berkah.util.dao.MyBatisConnectionFactory;
import id.my.berkah.util.model.ParamCekFunction;

import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;

/**
 * Function checks against the database.
 */
public class ProcedureUtilImpl {

	private SqlSessionFactory sqlSessionFactory = MyBatisConnectionFactory.getSqlSessionFactory();

	/**
	 * Allowed (outError 0) when the user holds the responsibility and the responsibility grants the
	 * function on the file; otherwise outError 1 and a message naming the refused function.
	 */
	public ParamCekFunction getFunction(ParamCekFunction param) {
		SqlSession session = sqlSessionFactory.openSession();
		try {
			int granted = session.<Integer>selectOne("procedureUtil.cekFunction", param);
			if (granted > 0) {
				param.setOutError(0);
				param.setOutMessages("");
			} else {
				param.setOutError(1);
				param.setOutMessages("You are not allowed to use function " + param.getFunctionName()
						+ " on this page");
			}
			return param;
		} finally {
			session.close();
		}
	}
}
