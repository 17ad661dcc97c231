// Stand-in for Room's SimpleSQLiteQuery (Room is not in the build).
package app.query;

/** A SQL statement to run as a query; kind is the constructor variant. */
public final class RawQuery {
    public final String sql;
    public final int kind;

    public RawQuery(String sql, int kind) {
        this.sql = sql;
        this.kind = kind;
    }
}
