// Stand-in: IDE COBOL editor type.
package com.ibm.systemz.cobol.editor.core.copy.handler;

import java.io.InputStream;

public interface ICopybookProvider {
  InputStream getContents();
}
