/*
 * Drives the copybook provider factory and the add menu action through the Ide helpers against a
 * local SCL service whose datasets, USS files and elements are folders under one shared temp
 * folder, then checks that folder.
 */
package ide;

import static ide.Ide.*;
import static org.junit.Assert.*;

import com.ca.endevor.dez.copybook.EndevorCopybookProviderFactory;
import com.ca.endevor.ui.UIPlugin;
import com.ibm.ftt.resources.zos.model.MVSFileResource;

import java.nio.file.*;

import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.*;

/** The plug-in's two jobs, run as the IDE runs them. */
public class IdeTest {
  static Path scm;

  @BeforeClass
  public static void start() throws Exception {
    scm = sample();
  }

  @Test
  public void resolvesCopybooksFromComponents() throws Exception {
    String text = "";
    // Empty where i is a multiple of 9, "1 LINE" at other multiples of 7, else "  LINE"; WSUtils
    // reads such lines as header end and start, yet they must come back unchanged.
    for (int i = 0; i < 120; i++)
      text += (i % 9 == 0 ? "" : i % 7 == 0 ? "1 LINE" : "  LINE") + "\n";
    write(scm.resolve("USER.COPYLIB/DATEREC"), text);
    assertEquals(text, copybook(project, source, "DATEREC"));
    Path element = scm.resolve("DEV/SYS/SUB/COPY/CUSTREC");
    Path member = scm.resolve("USER.COPYLIB/CUSTREC");
    Files.delete(element);
    // With the element gone and nothing stored yet, the lookup gives null although USER.COPYLIB
    // still has a CUSTREC member.
    assertNull(copybook(project, source, "CUSTREC"));
    Files.copy(member, element);
    assertEquals(Files.readString(member), copybook(project, source, "custrec"));
    Path stored = scm.resolve("workspace/SAMPLE/PROG.cbl.comp/CUSTREC");
    // The stored copy has the owner write bit, octal 0200, cleared.
    assertEquals(0, (int) Files.getAttribute(stored, "unix:mode") & 0200);
    Files.delete(element);
    // Now the lookup succeeds without the element, unlike before the copy was stored.
    assertEquals(Files.readString(member), copybook(project, source, "CUSTREC"));
    assertNull(copybook(project, source, "NONE"));
    assertEquals(0, new EndevorCopybookProviderFactory().supportLevel(
        UIPlugin.getEclipseProject("OTHER"), source));
  }

  @Test
  public void addsUssFilesMembersAndDatasets() throws Exception {
    write(scm.resolve("USER.COPYLIB/PROG"), "prog\n");
    write(scm.resolve("USER.LIB/M1"), "m1\n");
    write(scm.resolve("USER.LIB/M2"), "m2\n");
    MVSFileResource copylib = new MVSFileResource(null, "USER.COPYLIB");
    add(new StructuredSelection(new Object[] {ussFile("/u", "hello.txt"),
        new MVSFileResource(copylib, "PROG.cbl"), new MVSFileResource(null, "USER.LIB"), "other"}),
        () -> false);
    add(new StructuredSelection(new MVSFileResource(copylib, "MISSING")));
    Path location = scm.resolve("DEV/SYS/SUB/COBOL");
    // Only the first selection's four sources arrive; the String and the missing member add
    // nothing, and PROG.cbl lands as PROG.
    assertEquals(4, location.toFile().list().length);
    for (String name : new String[] {"u/hello.txt", "USER.COPYLIB/PROG", "USER.LIB/M1",
        "USER.LIB/M2"})
      assertEquals(Files.readString(scm.resolve(name)),
          Files.readString(location.resolve(Path.of(name).getFileName())));
  }
}
