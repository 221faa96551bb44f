// Stand-in: the host IDE, calling the plug-in as its COBOL editor and menu do.
package ide;

import com.ca.endevor.dez.copybook.EndevorCopybookProviderFactory;
import com.ca.endevor.dez.rse.AddToEndevorFromRSEAction;
import com.ca.endevor.element.TempFileManager;
import com.ca.endevor.model.*;
import com.ca.endevor.model.entities.*;
import com.ca.endevor.ui.UIPlugin;
import com.ibm.ftt.resources.zos.model.MVSFileResource;
import com.ibm.systemz.cobol.editor.core.copy.parser.Ast.CopyStatement;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.nio.file.*;
import java.util.List;

import org.apache.log4j.*;
import org.eclipse.core.resources.*;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.rse.subsystems.files.core.subsystems.IRemoteFile;
import scm.SclServer;

public final class Ide {
  static HttpServer server;
  static IProject project;
  static IFile source;

  public static String copybook(IProject project, IFile file, String name) throws IOException {
    var factory = new EndevorCopybookProviderFactory();
    InputStream text = factory.supportLevel(project, file) <= 0 ? null : factory
        .getCopybookProvider(new CopyStatement(name), project, file, null, true, 72).getContents();
    return text == null ? null : new String(text.readAllBytes());
  }

  public static void add(ISelection... selections) throws InterruptedException {
    var action = new AddToEndevorFromRSEAction();
    IAction menuItem = new Action() { };
    for (ISelection selection : selections)
      action.selectionChanged(menuItem, selection);
    action.run(menuItem);
    Job.getJobManager().join(null, null);
  }

  public static IRemoteFile ussFile(String parentPath, String name) {
    return new IRemoteFile() {
      public String getParentPath() {
        return parentPath;
      }

      public String getName() {
        return name;
      }
    };
  }

  public static void write(Path file, String text) throws IOException {
    Files.createDirectories(file.getParent());
    Files.writeString(file, text);
  }

  public static Path sample() throws IOException {
    Path folder = Files.createTempDirectory("scm");
    BasicConfigurator.configure();
    Logger.getRootLogger().setLevel(Level.WARN);
    System.setProperty("workspace", folder + "/workspace");
    write(folder.resolve("DEV/SYS/SUB/COPY/CUSTREC"), "01 CUST-REC PIC X.\n");
    write(folder.resolve("USER.COPYLIB/CUSTREC"), "01 CUST-REC PIC X.\n");
    write(folder.resolve("USER.COPYLIB/DATEREC"), "01 DATE-REC PIC 9.\n");
    write(folder.resolve("u/hello.txt"), "hello\n");
    server = SclServer.start(0, folder);
    ProjectController.getInstance().addProject(new Project("SAMPLE", "http://127.0.0.1:"
        + server.getAddress().getPort(), "CCID1", "sample", new BaseElement("DEV", "SYS", "SUB",
        "COBOL", null)));
    project = UIPlugin.getEclipseProject("SAMPLE");
    source = project.getFile("PROG.cbl");
    TempFileManager.getInstance().addElement(1, source, new Element("DEV", "SYS", "SUB", "COBOL",
        "PROG", List.of(new Component(1, "DEV", "SYS", "SUB", "COPY", "CUSTREC", "CUSTREC",
        "USER.COPYLIB"), new Component(1, null, null, null, null, null, "DATEREC",
        "USER.COPYLIB"))));
    return folder;
  }

  public static void main(String[] args) throws Exception {
    Path folder = sample();
    for (String name : List.of("CUSTREC", "DATEREC", "OTHER"))
      System.out.println("COPY " + name + ":\n" + copybook(project, source, name));
    MVSFileResource copylib = new MVSFileResource(null, "USER.COPYLIB");
    add(new StructuredSelection(new Object[] {ussFile("/u", "hello.txt"),
        new MVSFileResource(copylib, "DATEREC.cpy"), copylib}));
    System.out.println("Elements: " + List.of(folder.resolve("DEV/SYS/SUB/COBOL").toFile().list()));
    server.stop(0);
  }
}
