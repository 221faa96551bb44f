// Stand-in: the SCM's web service. Dataset D is folder D, USS file /p/f is p/f, element E is
// <environment>/<system>/<subsystem>/<type>/E.
package scm;

import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;

public final class SclServer {

  public static HttpServer start(int port, Path folder) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", exchange -> {
      String answer = "";
      int code = 200;
      try {
        for (String statement : new String(exchange.getRequestBody().readAllBytes())
            .split(" \\.\\s*"))
          answer += run(statement, folder);
      } catch (Exception e) {
        code = 404;
        answer = e.toString();
      }
      exchange.sendResponseHeaders(code, 0);
      exchange.getResponseBody().write(answer.getBytes());
      exchange.close();
    });
    server.start();
    return server;
  }

  private static String run(String statement, Path folder) throws IOException {
    Map<String, String> value = new HashMap<>();
    String[] part = statement.split("'");
    for (int i = 1; i < part.length; i += 2)
      value.put(part[i - 1].replaceAll(".*\\b(\\w+) $", "$1"), part[i]);
    Path location = folder.resolve(value.get("ENVIRONMENT") + "/" + value.get("SYSTEM") + "/"
        + value.get("SUBSYSTEM") + "/" + value.get("TYPE"));
    Path from = folder.resolve(value.containsKey("PATH") ? "." + value.get("PATH") + "/"
        + value.get("USSFILE") : value.get("DSNAME") + "/" + value.getOrDefault("MEMBER", ""));
    String element = value.get("ELEMENT");
    if (statement.startsWith("PRINT")) {
      String report = "";
      List<String> lines = Files.readAllLines(from);
      for (int i = 0; i < lines.size(); i++)
        report += (i % 50 == 0 ? "1PRINT\n MEMBER " + value.get("MEMBER") + "\n\n" : "")
            + " " + lines.get(i) + "\n";
      return report;
    }
    if (statement.startsWith("RETRIEVE"))
      return Files.readString(location.resolve(element));
    location.toFile().mkdirs();
    for (Path file : element.equals("*") ? Files.list(from).toArray(Path[]::new)
        : new Path[] {from})
      Files.copy(file, location.resolve(element.equals("*") ? "" + file.getFileName()
          : element), StandardCopyOption.REPLACE_EXISTING);
    return "";
  }
}
