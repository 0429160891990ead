/*
 * Builds SQL text for insert, delete, update and replace statements. Table and column names are
 * wrapped in double quotes, and every value is a ? placeholder, bound in the order the columns are
 * given.
 */
package com.ss.android.socialbase.downloader.sample;

//拼接TableStatements预编译用的SQL，值全部用?占位
public class SqlUtils {

    /**
     * insertInto must end with a space. With table t and columns {a,b}, "INSERT INTO " yields
     * INSERT INTO "t" ("a","b") VALUES (?,?).
     */
    public static String createSqlInsert(String insertInto, String table, String[] columns) {
        StringBuilder sb = new StringBuilder(insertInto);
        sb.append('"').append(table).append("\" (");
        appendColumns(sb, columns, ",", "");
        sb.append(") VALUES (");
        for (int i = 0; i < columns.length; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        return sb.append(')').toString();
    }

    /**
     * With null or empty whereColumns, every row is deleted. With {id,k}: DELETE FROM "t" WHERE
     * "id"=? AND "k"=?.
     */
    public static String createSqlDelete(String table, String[] whereColumns) {
        StringBuilder sb = new StringBuilder("DELETE FROM \"").append(table).append('"');
        if (whereColumns != null && whereColumns.length > 0) {
            sb.append(" WHERE ");
            appendColumns(sb, whereColumns, " AND ", "=?");
        }
        return sb.toString();
    }

    /**
     * Parameters are bound with the SET columns first, then the WHERE columns.
     */
    public static String createSqlUpdate(String table, String[] columns, String[] whereColumns) {
        StringBuilder sb = new StringBuilder("UPDATE \"").append(table).append("\" SET ");
        appendColumns(sb, columns, ",", "=?");
        if (whereColumns != null && whereColumns.length > 0) {
            sb.append(" WHERE ");
            appendColumns(sb, whereColumns, " AND ", "=?");
        }
        return sb.toString();
    }

    //主键冲突时整行替换，所以只按columns绑定
    public static String createSqlReplace(String table, String[] columns, String[] whereColumns) {
        return createSqlInsert("INSERT OR REPLACE INTO ", table, columns);
    }

    /**
     * The separator goes only between names, while the suffix follows each name.
     */
    private static void appendColumns(StringBuilder sb, String[] columns, String separator, String suffix) {
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append('"').append(columns[i]).append('"').append(suffix);
        }
    }
}
