/*
 * Holds one file extension row for a file association table: its extension, its type text, and
 * whether it is registered now compared with when the row was built.
 */
package com.torsalor.datastudio.options;

public class FileAssPanel$Entry
{
  private String ext;
  private String type;
  private boolean savedRegistered;
  private boolean registered;

  public FileAssPanel$Entry(String ext, String type)
  {
    this.ext = ext;
    this.type = type;

    // Reads the current association once, at construction; the copy kept in savedRegistered is
    // what isModified compares against later.
    registered = FileAssociationsLogic.isAssociated(ext);
    savedRegistered = registered;
  }

  public String getExtension()
  {
    return ext;
  }

  public String getType()
  {
    return type;
  }

  public boolean isRegistered()
  {
    return registered;
  }

  public void setRegistered(Object value)
  {
    // Only Boolean.TRUE counts as registered; null, Boolean.FALSE or the string "true" all set
    // false.
    registered = Boolean.TRUE.equals(value);
  }

  public boolean isModified()
  {
    return savedRegistered != registered;
  }
}
