// Stand-in: IDE COBOL editor type.
package com.ibm.systemz.cobol.editor.core.copy.handler;

public interface ICopybookProviderFactory2 {
}
