/*
 * Writes the given WADL text to wadl.xml in the working directory, replacing any existing file;
 * errors are printed, not thrown.
 */
package com.renvetix.tap3.util;

import java.io.BufferedWriter;
import java.io.FileWriter;

public class TestUtil {

	public static void writeWadlFile(String wadl) {
		try {
			String fileName = "wadl.xml";
			BufferedWriter bw = new BufferedWriter(new FileWriter(fileName));
			bw.write(wadl);
			bw.flush();
			bw.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
