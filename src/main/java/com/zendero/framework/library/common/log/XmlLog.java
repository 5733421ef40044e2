/*
 * Pretty-prints an XML string with dom4j and sends it to Logcat at debug level, one Log.d call per
 * line, between two Elog.printLine calls. printXml joins the header with the formatted XML, or
 * with a fixed note when the XML is null, splits the result on Elog.LINE_SEPARATOR and skips lines
 * that Elog.isEmpty reports as empty. formatXML parses the text with SAXReader and writes it back
 * out with indentation; if parsing, writing or closing fails it returns the input string
 * unchanged.
 */
package com.zendero.framework.library.common.log;

import android.util.Log;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.SAXException;

/**
 * 用于在Logcat中打印Xml数据
 *
 */

public class XmlLog {

    public static void printXml(String tag, String xml, String headString) {
        String message;

        if (xml != null) {
            xml = formatXML(xml);
            message = headString + "\n" + xml;
        } else {
            message = headString + "Log with null object";
        }
        Elog.printLine(tag, true);
        String[] lines = message.split(Elog.LINE_SEPARATOR);
        for (String line : lines) {
            if (!Elog.isEmpty(line)) {
                Log.d(tag, "║ " + line);
            }
        }
        Elog.printLine(tag, false);
    }

    public static String formatXML(String inputXML) {
        String requestXML = null;

        XMLWriter writer = null;
        try {
            SAXReader reader = new SAXReader();
            // external entities and DTDs are not resolved
            try {
                reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (SAXException e) {
                // the parser does not support these features
            }

            Document document = reader.read(new StringReader(inputXML));
            StringWriter stringWriter = new StringWriter();
            // One-space indent with newlines on, so nested elements each start on their own line,
            // shifted one space per level.
            OutputFormat format = new OutputFormat(" ", true);
            writer = new XMLWriter(stringWriter, format);
            writer.write(document);
            writer.flush();
            requestXML = stringWriter.getBuffer().toString();
        } catch (IOException e) {
            return inputXML;
        } catch (DocumentException e) {
            return inputXML;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    // A failed close returns the original input from the finally block, replacing
                    // the formatted text already built.
                    return inputXML;
                }
            }
        }
        return requestXML;
    }
}
