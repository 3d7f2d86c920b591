package id.my.berkah;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;

import org.hsqldb.cmdline.SqlFile;

/**
 * Loads schema.sql and testdata.sql into the in-memory database of the tests' paradise.properties,
 * once for the whole test run.
 */
public class TestDatabase {

	private static boolean loaded;

	public static synchronized void load() throws Exception {
		if (loaded) {
			return;
		}
		Connection connection = DriverManager.getConnection("jdbc:hsqldb:mem:paradise", "SA", "");
		for (String script : new String[] { "src/main/resources/schema.sql", "src/test/resources/testdata.sql" }) {
			SqlFile sqlFile = new SqlFile(new File(script));
			sqlFile.setConnection(connection);
			sqlFile.execute();
		}
		connection.close();
		loaded = true;
	}
}
