package net.ZaldeVel.util;

import com.jme3.asset.AssetManager;
import com.jme3.asset.plugins.FileLocator;

import java.io.File;

import net.ZaldeVel.nifty.ConsoleLog;

public final class ResourcePaths {

	
	
	/**
	 * Relative defaults. Every getter appends to these, so they must end with "/"; the setters
	 * ensure this.
	 */
	private static String resourcesPath = "resources/";
	private static String userFilesPath = "files/";
	
	/**
	 * Stays null until setAssetManager is called.
	 */
	private static AssetManager assetManager = null;
	
	
	public static void setAssetManager(AssetManager newAssetManager)
	{
		assetManager = newAssetManager;
	}
	
	
	public static AssetManager getAssetManager()
	{
		return assetManager;
	}
	
	/**
	 * Keeps the asset manager, so that loads run before the render thread has called
	 * setAssetManager find it, and lets it find files under the resources folder.
	 */
	public static void registerLocators(AssetManager newAssetManager)
	{
		assetManager = newAssetManager;
		// FileLocator refuses a root that is not a directory, and that would break every load.
		if (new File(resourcesPath).isDirectory())
			assetManager.registerLocator(resourcesPath, FileLocator.class);
	}
	
	
	public static void setResourcesDir(String rootPath)
	{
		// rootPath is normalized first: "C:\app" becomes "C:/app/resources/". The second
		// normalization in setResourcesPath then changes nothing.
		setResourcesPath(ResourcePaths.normalizeDirPath(rootPath) + "resources/");
	}

	
	public static void setUserFilesDir(String rootPath){	
		setUserFilesPath(ResourcePaths.normalizeDirPath(rootPath) + "files/");
	}

	public static void setResourcesPath(String resourcesPath){
		ResourcePaths.resourcesPath = normalizeDirPath(resourcesPath);
		// Every change is logged to the console log.
		ConsoleLog.getInstance().addLine("Set new path for the resources: " + ResourcePaths.resourcesPath);
	}

	public static void setUserFilesPath(String userFilesPath){
		ResourcePaths.userFilesPath = normalizeDirPath(userFilesPath);
		ConsoleLog.getInstance().addLine("Set new path for the user files: " + ResourcePaths.userFilesPath);
	}
	
	public static String getResourcesPath(){
		return resourcesPath;
	}
	
	public static String getUserFilesPath(){
		return userFilesPath;
	}
	
	/**
	 * These three getters return the same value. toEnvironmentName uses getEnvironmentsRoot.
	 */
	public static String getEnvironmentsPath(){
		return resourcesPath + "environments/";
	}
	
	
	public static String getEnvironmentsFolder(){
		return resourcesPath + "environments/";
	}
	
	public static String getEnvironmentsRoot(){
		return resourcesPath + "environments/";
	}
	
	public static String getScenesPath(){
		return resourcesPath + "scenes/";
	}
	
	/**
	 * Root of the airport folders, which the sky box faces are looked up under.
	 */
	public static String getBasePath(){
		return getEnvironmentsPath();
	}
	
	public static String getAirportsPath(){
		return getEnvironmentsPath();
	}
	
	public static String getHelicoptersPath(){
		return getModelsPath();
	}
	
	public static String getObjectsPath(){
		return getUtilsPath();
	}
	
	public static String getMissionsPath(){
		return resourcesPath + "missions/";
	}
	
	public static String getConfigPath(){
		return getControllerPath();
	}
	
	/**
	 * Folder of a file found in a browser category, with a trailing "/".
	 */
	public static String getHelicopterFolder(String path){
		return replaceBackslashes(path).substring(0, replaceBackslashes(path).lastIndexOf("/") + 1);
	}
	
	public static String getSceneFolder(String path){
		return getHelicopterFolder(path);
	}
	
	public static String getObjectFolder(String path){
		return getHelicopterFolder(path);
	}
	
	
	public static String getModelsPath(){
		return resourcesPath + "models/";
	}
	
	
	public static String getUtilsPath(){
		return resourcesPath + "utils/";
	}
	
	public static String getBalloonPath(){
		return resourcesPath + "miscellaneous/Balloon/";
	}
	
	public static String getImagesPath(){
		return resourcesPath + "miscellaneous/images/";
	}
	
	public static String getCagePath(){
		// Same as resourcesPath + "miscellaneous/Cage/Cage.obj".
		return getMiscellaneousPath() + "Cage/Cage.obj";
	}
	
	public static String getBangSoundPath(){
		return getBalloonPath() + "bang.wav";
	}
	
	public static String getRotorPath(){
		return resourcesPath + "Rotor/";
	}
	
	public static String getTranslationPath(){
		return resourcesPath + "Translation/";
		}

	public static String getFlightsPath(){
		return resourcesPath + "flights/";
	}

	public static String getMyFlightsPath(){
		return getFlightsPath() + "My_Flights/";
	}
	
	public static String getFlightFilePath(){
		// Lies under the user files, while getFlightsPath lies under the resources.
		return userFilesPath + "Application/flight.fly";
	}

	
	public static String getMiscellaneousPath(){
		return resourcesPath + "miscellaneous/";
	}
	
	public static String getControllerPath(){
		return userFilesPath + "controller/";
	}
	
	

	public static String getCurvesPath(){
		return getMiscellaneousPath() + "Curves/";
	}

	public static String getApplicationPath(){
		return userFilesPath + "Application/";
	}

	public static String getServerPath(){
		return userFilesPath + "Server/";
	}

	public static String getScreenshotsPath(){
		return userFilesPath + "screenshots/";
	}


	/**
	 * Sorgt dafür, dass Pfade immer mit Slashes statt Backslashes geschrieben werden
	 * und dass Pfade immer mit einem Slash enden.
	 * @param inputPath
	 * @return rectifiedPath
	 */
	private static String normalizeDirPath(String inputPath){
		// Example: "a\b" becomes "a/b/", and "a/b/" stays unchanged.
		String rectifiedPath = inputPath;
		// Pfad soll immer mit / enden
		rectifiedPath = replaceBackslashes(rectifiedPath);
		if(!rectifiedPath.endsWith("/"))
			rectifiedPath += "/";
		return rectifiedPath;
	}

	/**
	 * Sorgt dafür, dass Pfade immer mit Slashes statt Backslashes geschrieben werden
	 * @param inputPath
	 * @return rectifiedPath
	 */
	private static String replaceBackslashes(String inputPath){
		String rectifiedPath = inputPath;
		// Backslashes durch Slashes ersetzen
		rectifiedPath = rectifiedPath.replace("\\", "/");
		return rectifiedPath;
	}


	/**
	 *  Wandelt einen beliebigen Environment-Pfads (also Pfad unterhalb des Environments-Verzeichnisses) 
	 *  in einen Environment-Namen um.
	 *  Wenn der Pfad gar nicht unterhalb des Environment-Verzeichnisses liegt, dann wird nichts getan,
	 *  es wird also dann der übergebene Pfad einfach zurückgegeben.
	 * @param environmentPath
	 * @return Environment
	 */
	public static String toEnvironmentName(String environmentPath){
		String environment = environmentPath;
		
		// Backslashes durch Slashes ersetzen
		environment = replaceBackslashes(environment);
		
		// Namen aus Pfad entfernen
		if(environment.startsWith(getEnvironmentsRoot())){
			// With the defaults, "resources/environments/Alps.xml" becomes "Alps". Subfolders stay
			// in the name, so ".../x/y.xml" gives "x/y". The prefix test runs on the
			// slash-converted copy.
			environment = environment.substring(getEnvironmentsRoot().length());
			if(environment.endsWith(".xml"))
				environment = environment.substring(0,environment.length() - ".xml".length());
			return environment;
		}
		// Returns the untouched input, backslashes included.
		return environmentPath;
	}

	/**
	 *  Wandelt einen beliebigen Modells-Pfads (also Pfad unterhalb des Modells-Verzeichnisses) in einen Modell-Namen um.
	 *  Wenn der Pfad gar nicht unterhalb des Modells-Verzeichnisses liegt, dann wird nichts getan,
	 *  es wird also dann der übergebene Pfad einfach zurückgegeben.
	 * @param modelPath
	 * @return model
	 */
	public static String toModelName(String modelPath){
		String model = modelPath;

		// Backslashes durch Slashes ersetzen
		model = replaceBackslashes(model);

		// Namen aus Pfad entfernen
		if(model.startsWith(getModelsPath())){
			// Unlike toEnvironmentName, the extension is kept: "resources/models/h.obj" gives
			// "h.obj".
			return model.substring(getModelsPath().length());
		}
		return modelPath;
	}

	/**
	 *  Wandelt einen beliebigen Utils-Pfads (also Pfad unterhalb des Utils-Verzeichnisses) in einen Util-Namen um.
	 *  Wenn der Pfad gar nicht unterhalb des Utils-Verzeichnisses liegt, dann wird nichts getan,
	 *  es wird also dann der übergebene Pfad einfach zurückgegeben.
	 * @param utilPath
	 * @return util
	 */
	public static String toUtilName(String utilPath){
		String util = utilPath;

		// Backslashes durch Slashes ersetzen
		util = replaceBackslashes(util);

		// Namen aus Pfad entfernen
		if(util.startsWith(getUtilsPath())){
			return util.substring(getUtilsPath().length());
		}
		return utilPath;
	}


   /**
    * Liefert denjenigen Teil des String zurück, der vor dem ersten Punkt kommt.
    * Wenn kein Punkt gefunden wurde, wird der unveränderte String zurückgegeben.
    */
	public static String beforeFirstDot(String inputString){
		String outputString = inputString;
		
		// "a.b.c" gives "a"; a leading dot gives an empty string.
		int p = outputString.indexOf(".");
		if(p >= 0){
			outputString = outputString.substring(0, p);
		}
		
		return outputString;
	}


	/**
	 * Trimmt einen Pfad so, dass nur noch der Dateiname ohne Endung übrig bleibt.
	 * 
	 * @param inputName
	 * @return rectifiedName
	 */
	public static String extractFileName(String inputName){
		String rectifiedName = inputName;

		// Pfad trimmen, also Pfad wegschneiden
		int posLastSlash = rectifiedName.lastIndexOf("/");
		int posLastDot = rectifiedName.lastIndexOf(".");

		// Without any "/" the input is returned whole, extension included, so backslash-only paths
		// are never split.
		if(posLastSlash == -1){
			ConsoleLog.getInstance().addLine("Problems extracting name from " + inputName);
			return inputName;
		}


		// Example: "dir/name.tar.gz" gives "name.tar". For "dir.v2/file" the dot lies before the
		// slash, so the result is "file".
		if(posLastDot > posLastSlash){
			// Datei hat eine Endung
			rectifiedName = rectifiedName.substring(posLastSlash + 1, posLastDot);
		}else{
			// Datei hat keine Endung
			rectifiedName = rectifiedName.substring(posLastSlash + 1);
		}

		return rectifiedName;
	}	
	
	public static String getRedWhiteImagePath(){
		return resourcesPath + "miscellaneous/redwhite.jpg";
	}
	
/**
 * Verzeichnis der Listen-Dateien
 * @return
 */
	public static String getListsPath(){	
		return userFilesPath + "lists/";
	}	
	
	public static String getAirportListPath(){	
		return getListsPath() + "airportList.xml";
	}
	
	public static String getHelicopterListPath(){	
		return getListsPath() + "helicopterList.xml";
	}
	
	public static String getUtilityListPath(){	
		return getListsPath() + "utilityList.xml";
	}
	
	public static String getFlightListPath(){	
		return getListsPath() + "flightList.xml";
	}
	
	public static String getSceneListPath(){	
		return getListsPath() + "sceneList.xml";
	}
	
	public static String getJmeLibPath(){	
		// Has no trailing slash, unlike the other directory getters.
		return "libs/jme";
	}


	public static String getInputSystemPath(){
		// Also has no trailing slash.
		return getApplicationPath() + "inputsystem";
	}

}
