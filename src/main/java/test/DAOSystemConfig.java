/*
 * Holds one data path string behind a plain getter and setter.
 */
package test;

public class DAOSystemConfig  {

	private String pathData;
 
	public String getPathData() {
		return pathData;
	}
	public void setPathData(String pathData) {
		this.pathData = pathData;
	}
	 
	
}
