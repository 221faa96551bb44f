// Stand-in: the IDE COBOL editor's COPY statement.
package com.ibm.systemz.cobol.editor.core.copy.parser;

public class Ast {

  public static class CopyStatement {
    public final String name;

    public CopyStatement(String name) {
      this.name = name;
    }
  }
}
