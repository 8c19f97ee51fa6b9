/*
 * Checks ValuesDatabaseHelper's three calls on one fresh database: a missing key queries as -1,
 * insertValue adds rows, and updateValue changes only the named one.
 */
package www.jtm.footballdribbling;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValuesDatabaseHelperTest {

	@Test
	public void valuesAreInsertedUpdatedAndMissingOnesAreMinusOne() {
		ValuesDatabaseHelper values = new ValuesDatabaseHelper(RuntimeEnvironment.getApplication(), "DBValores", null, 2);
		SQLiteDatabase db = values.getWritableDatabase();
		// Nothing is stored yet, so -1 here shows the value for a key with no row.
		assertEquals(-1, values.queryValue(db, "record"));
		values.insertValue(db, "record", 120);
		// A second key, so the update below can be seen to leave other rows alone.
		values.insertValue(db, "other", 7);
		assertEquals(120, values.queryValue(db, "record"));
		values.updateValue(db, "record", 450);
		assertEquals(450, values.queryValue(db, "record"));
		assertEquals(7, values.queryValue(db, "other"));
	}
}
