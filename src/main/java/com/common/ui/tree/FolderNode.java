/*
 * Lists one kind of object under a SchemaNode parent. The kind index picks the folder's label from
 * KINDS and, on load, the metadata call whose rows become object nodes. Tables, views and
 * sequences come from getTables filtered by type, functions come from getFunctions, and triggers
 * come from a prepared query on the parent's connection. A failing query leaves an ErrorNode as
 * the last child instead of throwing.
 */
package com.common.ui.tree;

import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The objects of one kind in a schema: tables, views, functions or sequences, read from the
 * connection's metadata, or triggers, read from the information schema.
 */
public class FolderNode
  extends LazyLoadNode
  implements DbMarker
{
    /**
     * Array order is the kind number: 0 tables, 1 views, 2 functions, 3 sequences, 4 triggers.
     */
    public static final String[] KINDS={"Tables", "Views", "Functions", "Sequences", "Triggers"};
    private final int kind;

    public FolderNode(int kind)
    {
        // A kind outside 0 to 4 throws here on the array index.
        super(KINDS[kind]);
        this.kind=kind;
    }

    public void loadChildren(ArrayList items)
    {
        // The parent must be a SchemaNode, or the cast or the calls below throw.
        SchemaNode owner=(SchemaNode)parent;
        String cat=owner.getDatabase();
        String schem=owner.getSchema();
        try
        {
            DatabaseMetaData meta=owner.getConnectionNode().getConnection().getMetaData();
            ResultSet rs;
            if(kind==4)
            {
                PreparedStatement ps=meta.getConnection().prepareStatement(DbObjectNode.Trigger.QUERY);
                // The first parameter is the schema, or the catalog name where the schema is null;
                // the second parameter matches every trigger name.
                ps.setString(1, schem!=null?schem:cat);
                ps.setString(2, "%");
                rs=ps.executeQuery();
                while(rs.next())
                  items.add(new DbObjectNode.Trigger(cat, schem, rs.getString(1), rs.getString(2), rs.getString(3)));
                ps.close();
                return;
            }
            if(kind==2)
              rs=meta.getFunctions(cat, schem, "%");
            else rs=meta.getTables(cat, schem, "%", new String[]{kind==0?"TABLE":kind==1?"VIEW":"SEQUENCE"});
            while(rs.next())
            {
                // Under JDBC, column 3 of both getTables and getFunctions rows holds the object's
                // name.
                String name=rs.getString(3);
                if(kind==0) items.add(new DbObjectNode.Table(cat, schem, name));
                else if(kind==1) items.add(new DbObjectNode.View(cat, schem, name));
                else if(kind==2) items.add(new DbObjectNode.Function(cat, schem, name));
                else items.add(new DbObjectNode.Sequence(cat, schem, name));
            }
            rs.close();
        }
        catch(SQLException e)
        {
            // Nodes read before the failure stay in the list, and the error node follows them.
            items.add(new ErrorNode(e));
        }
    }
}
