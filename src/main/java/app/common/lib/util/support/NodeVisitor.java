package app.common.lib.util.support;

import javax.script.ScriptException;

/**
 * One overload per node type. Overloads resolve on the argument's static type at compile time, so
 * the declared type picks the method. Each may throw ScriptException.
 */
public abstract interface NodeVisitor
{
  public abstract Object visit(ThrowNode paramVarThrowNode)
    throws ScriptException;
  
  public abstract Object visit(IfNode paramIfNode)
    throws ScriptException;
  
  public abstract Object visit(LoopNode paramLoopNode)
    throws ScriptException;
  
  public abstract Object visit(BlockNode paramBlockNode)
    throws ScriptException;
  
  public abstract Object visit(ReturnNode paramReturnNode)
    throws ScriptException;
  
  public abstract Object visit(AssignNode paramLetNode)
    throws ScriptException;
  
  public abstract Object visit(SyncNode paramSyncNode)
    throws ScriptException;
  
  public abstract Object visit(FieldNode paramFieldNode)
    throws ScriptException;
  
  public abstract Object visit(MethodNode paramMethodNode)
    throws ScriptException;
  
  public abstract Object visit(ZoneNode paramZoneNode)
    throws ScriptException;
}
