/*
 * Visitor over script syntax nodes with one visit overload per node type, each returning an Object
 * and able to fail with ScriptException. Java picks an overload from the argument's static type at
 * compile time. A caller holding only a general node reference therefore cannot reach these
 * overloads without a cast to the concrete node type. Adding a node type means adding an overload,
 * which every implementor must then provide.
 */
package app.common.lib.util.support;

import javax.script.ScriptException;

public abstract interface NodeVisitor
{
  public abstract Object visit(ThrowNode node)
    throws ScriptException;
  
  public abstract Object visit(IfNode node)
    throws ScriptException;
  
  public abstract Object visit(LoopNode node)
    throws ScriptException;
  
  public abstract Object visit(BlockNode node)
    throws ScriptException;
  
  public abstract Object visit(ReturnNode node)
    throws ScriptException;
  
  public abstract Object visit(AssignNode node)
    throws ScriptException;
  
  public abstract Object visit(SyncNode node)
    throws ScriptException;
  
  public abstract Object visit(FieldNode node)
    throws ScriptException;
  
  public abstract Object visit(MethodNode node)
    throws ScriptException;
  
  public abstract Object visit(ZoneNode node)
    throws ScriptException;
}
