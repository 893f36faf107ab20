/*
 * Reads a whole EPUB zip into memory. It then opens the package file named by the first rootfile
 * element of META-INF/container.xml. From there it keeps the document of each itemref, in spine
 * order, decoded as UTF-8 text. read is the only way to build an instance and fills the spine list
 * and the path-to-text map together; document reads through both.
 */
package com.folioreader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * An EPUB read from a stream: META-INF/container.xml names the package (OPF) file, whose spine gives
 * the order of the XHTML documents.
 */
public class EpubBook {
  public final String title;
  /** Paths of the spine documents inside the EPUB, in reading order. */
  public final List<String> spine = new ArrayList<>();
  private final Map<String, String> documents = new HashMap<>();

  private EpubBook(String title) {
    this.title = title;
  }

  public String document(int spineIndex) {
    return documents.get(spine.get(spineIndex));
  }

  public static EpubBook read(InputStream in) throws IOException {
    Map<String, byte[]> files = new HashMap<>();
    try (ZipInputStream zip = new ZipInputStream(in)) {
      for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = zip.read(buffer)) > 0; ) {
          bytes.write(buffer, 0, n);
        }
        // A later zip entry with the same name replaces the earlier one.
        files.put(entry.getName(), bytes.toByteArray());
      }
    }
    Element rootfile = (Element) parse(files, "META-INF/container.xml")
        .getElementsByTagName("rootfile").item(0);
    if (rootfile == null) {
      throw new IOException("No rootfile in META-INF/container.xml");
    }
    String opfPath = rootfile.getAttribute("full-path");
    // Manifest hrefs are relative to the package file's folder: for OEBPS/content.opf the base is
    // OEBPS/, so href text/c1.xhtml becomes OEBPS/text/c1.xhtml; with no slash the base is empty.
    String base = opfPath.contains("/") ? opfPath.substring(0, opfPath.lastIndexOf('/') + 1) : "";
    Document opf = parse(files, opfPath);

    // The default factory is not namespace aware, so only an element literally named dc:title is
    // found; without one the title is the empty string.
    NodeList titles = opf.getElementsByTagName("dc:title");
    EpubBook book = new EpubBook(titles.getLength() > 0 ? titles.item(0).getTextContent() : "");
    Map<String, String> hrefs = new HashMap<>();
    NodeList items = opf.getElementsByTagName("item");
    for (int i = 0; i < items.getLength(); i++) {
      Element item = (Element) items.item(i);
      hrefs.put(item.getAttribute("id"), base + item.getAttribute("href"));
    }
    NodeList itemrefs = opf.getElementsByTagName("itemref");
    for (int i = 0; i < itemrefs.getLength(); i++) {
      String path = hrefs.get(((Element) itemrefs.item(i)).getAttribute("idref"));
      // Each itemref must name a manifest id whose joined path matches a zip entry name exactly,
      // or the whole read fails.
      if (path == null || !files.containsKey(path)) {
        throw new IOException("Missing spine document in EPUB: " + path);
      }
      book.spine.add(path);
      book.documents.put(path, new String(files.get(path), StandardCharsets.UTF_8));
    }
    return book;
  }

  private static Document parse(Map<String, byte[]> files, String path) throws IOException {
    byte[] bytes = files.get(path);
    if (bytes == null) {
      throw new IOException("Missing file in EPUB: " + path);
    }
    try {
      // Any parser setup or parse failure comes out as an IOException, so callers handle one
      // exception type.
      return DocumentBuilderFactory.newInstance().newDocumentBuilder()
          .parse(new ByteArrayInputStream(bytes));
    } catch (Exception e) {
      throw new IOException("Unreadable " + path, e);
    }
  }
}
