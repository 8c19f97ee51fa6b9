/*
 * Keeps named integer values in one SQLite table, Valores, with columns campo and valor, opened
 * through SQLiteOpenHelper. Callers pass an open SQLiteDatabase to each query, insert and update
 * method. updateValue changes only existing rows, so a new field needs insertValue first.
 */
package www.jtm.footballdribbling;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ValuesDatabaseHelper extends SQLiteOpenHelper 
{
	 /**
	  * There is no primary key or unique constraint, so inserting the same campo twice keeps both
	  * rows, and queryValue then reads whichever row the cursor returns first.
	  */
	 String createTableSql = "CREATE TABLE Valores (campo TEXT, valor INTEGER)";

	 public ValuesDatabaseHelper(
	        final Context context,
			final String name,
	        final SQLiteDatabase.CursorFactory factory,
	        final int version) 
	 {
	        super(context, name, factory, version);	        
	 }      
	 
	 
	 public int queryValue(final SQLiteDatabase db, final String field)
	 {
	       final Cursor cursor = db.rawQuery(" SELECT valor FROM Valores WHERE campo=? ", new String[] {field});	 
	       try
	       {
	       if (cursor.moveToFirst())
	       {
	    	   // The value is read as a string and parsed, so a value that is not an int throws
	    	   // NumberFormatException. A stored -1 looks the same as a missing field.
	    	   return Integer.parseInt(cursor.getString(0));   
	       }
	       
	       return -1;
	       }
	       finally
	       {
	    	   // The close in finally runs after either return and after a parse exception.
	    	   cursor.close();
	       }
	 }
	 
	 public void insertValue(final SQLiteDatabase db, final String field, final Integer value)
	 {
	       db.execSQL("INSERT INTO Valores (campo, valor) VALUES (?, ?)", new Object[] {field, value});	       	       
	 }
	 
	 
	 public void updateValue(final SQLiteDatabase db, final String field, final Integer value)
	 {
	       db.execSQL("UPDATE Valores SET valor=? WHERE campo=? ", new Object[] {value, field}); 
	 }
	 
	 
	 @Override
	 public void onCreate(final SQLiteDatabase db)
	 {
	     // Creamos la tabla
	     db.execSQL(this.createTableSql);
	 }

	 @Override
	 public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion)
	 {
         // Moving to a higher version, such as the version 2 MainActivity opens, drops the table
         // and every stored value.
         db.execSQL("DROP TABLE IF EXISTS Valores");
         db.execSQL(this.createTableSql);	          
	 }

}
