/*
 * Exposes the PATH_DATA entry of an INI file, read through a ConfigDirector, as a getter and
 * setter; main prints that entry from a fixed file.
 */
package test;

import nida.util.ConfigDirector;
import nida.util.IniConfigFile;

public class TestSystemConfig  {

	private String pathData;
	private IniConfigFile iniconfig;
	private ConfigDirector director;
	
	
	/**
	 * The IniConfigFile is not kept; every access goes through the director.
	 */
	public TestSystemConfig(String filename){
		IniConfigFile inibuilder = new IniConfigFile(filename);
		director = new ConfigDirector(inibuilder);
		
	}
	
	public String getPathData() {
		return  director.getValue("PATH_DATA");
	}
	public void setPathData(String pathData) {
		 director.setValue("PATH_DATA",pathData);
	}
	
	public static void main(String[] args) {
		TestSystemConfig sysconfig = new TestSystemConfig("c:\\temp\\TESTCRU65.ini");
		System.out.println("path data : " + sysconfig.getPathData());
	}
}
