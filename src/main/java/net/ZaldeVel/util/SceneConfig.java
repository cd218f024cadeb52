/*
 * Keeps two shared static indices, modelIndex and sceneIndex, which selectAssetFile sets from the
 * ending of a chosen file name. The other getters pick their result from those indices. Until
 * selectAssetFile has matched a model or scene, both stay 0 and the getters return the first case
 * or their default branch. The indices are plain static fields, so every caller in the program
 * shares the last choice made.
 */
package net.ZaldeVel.util;

import org.openmali.vecmath2.Point3f;

/**
 * <h1>Liefert Szenen-, Modell- und Pfadparameter, die vom zuletzt
 * ausgewählten Modell bzw. der zuletzt ausgewählten Szene abhängen.</h1>
 */
public final class SceneConfig {

    /**
     * Only selectAssetFile sets this, always to a value from 0 to 4; it picks the branch in
     * getUtilsClassPath, getUtilsClassSize and getDecodedString.
     */
    private static int modelIndex = 0;
    /**
     * Only selectAssetFile sets this, to 0 or 1; getScenePath and getOption read it.
     */
    private static int sceneIndex = 0;


    /*
     * 3D-Szenen
     */

    public static boolean isSceneFile(String fileName)
    {
	// The comparison ignores case, so a lower-case "skybox/dietersdorf/dietersdorf" also counts; a
	// null fileName throws a NullPointerException.
	if (fileName.equalsIgnoreCase("SkyBox/Dietersdorf/Dietersdorf"))
	{
	    return true;
	}
		
	if (fileName.equalsIgnoreCase("Scene3D/Heli-Flying-Field/Heli-Flying-Field"))
	{
	    return true;
	}
	
	
	return false;
    }


    public static String getScenePath()
    {
	// Every value other than 1, including the initial 0, falls through to the Dietersdorf path.
	if (sceneIndex == 1)
	{
	    return "Scene3D/Heli-Flying-Field/Heli-Flying-Field";
	}
	
	// "default" oder unbekannt
	return "SkyBox/Dietersdorf/Dietersdorf";
    }




    // the scene last chosen by selectAssetFile: 0 Dietersdorf, 1 the flying field
    public static int getOption()
    {
	return sceneIndex;
    }


    // Verzeichnis für temporäre Dateien (endet mit /)
    public static String getTempDir()
    {
	return "temp/";
    }



    public static String getHelicopterDir()
    {
	return "helicopter/";
    }


    public static Point3f getStartPosition()
    {
	// A new object is built on each call, so a caller that changes it does not affect later calls.
	return new Point3f(0f, 0f, -5f);
    }



    // Pfad der Utils-Klasse, abhängig vom zuletzt ausgewählten Modell
    public static String getUtilsClassPath()
    {
	// Model 0 (Logo600) has no case of its own and takes the default branch.
	switch (modelIndex)
	{
	case 1:
	    return "utils/d.class";
	    
	case 2:
	    return "utils/h.class";
	    
	case 3:
	    {
		return "utils/i.class";
	    }
	    
	case 4:
	    return "utils/j.class";
	    
	default:
	    return "utils/c.class";
	}
    }



    // erwartete Größe der Utils-Klasse, abhängig vom zuletzt ausgewählten Modell
    public static long getUtilsClassSize()
    {
	// Each case matches the same modelIndex case in getUtilsClassPath, so a path and its size must
	// be changed together.
	switch (modelIndex)
	{
	case 1:
	    return 4232407;
	    
	case 2:
	    return 3939020;
	    
	case 3:
	    {
		return 3767289;
	    }
	    
	case 4:
	    return 714860;
	    
	default:
	    return 3689419;
	}
    }




    public static String getDecodedString()
    {
	return decodeString(modelIndex);
    }




    // Dekodiert eine der hinterlegten Byte-Folgen: jedes Byte wird um (Position + 1) erhöht.
    // Bei unbekanntem Index wird das Programm beendet.
    private static String decodeString(int level)
    {
	byte buffer[] = null;

	// The default branch ends the JVM, so the loop below never sees a null buffer.
	switch (level)
	{
	case 0:
	    byte section01[] = new byte[]{103, 99, 105, 101, 94, 105, 105, 108, 92, 104, 36, 64, 98, 89, 96, 38, 31, 30, 28, 56, 90, 81, 88, 30, 23, 22, 19, 83, 69, 76};
	    buffer = section01;
	    break;
	    
	case 1:
	    byte section02[] = new byte[]{103, 99, 105, 101, 94, 105, 105, 108, 92, 104, 36, 53, 70, 37, 38, 32, 49, 77, 50, 79, 96, 92, 78, 93, 80, 82, 68, 42, 37, 17, 34, 51, 18, 19, 13, 30, 58, 31, 60, 77, 73, 59, 74, 61, 63, 49, 23, 18, -3, 61, 47, 54};
	    buffer = section02;
	    break;
	    
	case 2:
	    byte section03[] = new byte[]{103, 99, 105, 101, 94, 105, 105, 108, 92, 104, 36, 53, 70, 37, 38, 32, 49, 77, 50, 79, 96, 92, 78, 93, 80, 82, 20, 37, 54, 21, 22, 16, 33, 61, 34, 63, 80, 76, 62, 77, 64, 66, 3, 67, 53, 60};
	    buffer = section03;
	    break;
	    
	case 3:
	    byte section04[] = new byte[]{103, 99, 105, 101, 94, 105, 105, 108, 92, 104, 36, 72, 69, 87, 105, 37, 31, 30, 28, 64, 61, 79, 97, 29, 23, 22, 19, 83, 69, 76};
	    buffer = section04;
	    break;
	    
	case 4:
	    byte section05[] = new byte[]{103, 99, 105, 101, 94, 105, 105, 108, 92, 104, 36, 68, 91, 83, 95, 100, 94, 91, 28, 60, 83, 75, 87, 92, 86, 83, 19, 83, 69, 76};
	    buffer = section05;
	    break;
	    
	default:
	    System.exit(0);
	}

	// The addition runs in place on an array built fresh on each call, so it never piles up across
	// calls; byte arithmetic wraps around, and the element at index 2 gets 3 added.
	for (int i=0; i<buffer.length; i++)
	{
	    buffer[i] += (i+1);
	}

	return (new String (buffer));
    }




    public static boolean isKnownName(String name)
    {
	// Only indices 0 to 4 are tried, which matches the five cases, so this loop never reaches the
	// exit branch; all five strings are decoded again on every call.
	for (int i=0; i<5; i++)
	{
	    if (name.equalsIgnoreCase(SceneConfig.decodeString(i)))
	    {
		return true;
	    }
	}

	return false;
    }


    public static boolean isNotKnownName(String name)
    {
	for (int i=0; i<5; i++)
	{
	    if (name.equalsIgnoreCase(SceneConfig.decodeString(i)))
	    {
		return false;
	    }
	}

	return true;
    }

    // Prüft, ob die Datei bekannt ist, und merkt sich dabei ggf. das ausgewählte Modell bzw. die ausgewählte Szene
    public static boolean selectAssetFile(String fileName) 
    {
	// Unlike isSceneFile, these checks are case-sensitive and run top to bottom, and the first
	// match wins; a model match changes only modelIndex, so the chosen scene is kept.
	if (fileName.endsWith("Logo600.xml") || fileName.endsWith("Logo600.obj"))
	{
	    modelIndex = 0;
	    return true;
	}

	if (fileName.endsWith("AS350B_Ecureuil_FB.xml") || fileName.endsWith("AS350B_Ecureuil_FB.obj"))
	{
	    modelIndex = 1;
	    return true;

	}

	if (fileName.endsWith("AS350B_Ecureuil.xml") || fileName.endsWith("AS350B_Ecureuil.obj"))
	{
	    modelIndex = 2;
	    return true;
	}

	if (fileName.endsWith("TRex500.xml") || fileName.endsWith("TRex500.obj"))
	{
	    modelIndex = 3;
	    return true;
	}

	if (fileName.endsWith("Phantom.xml") || fileName.endsWith("Phantom.obj"))
	{
	    modelIndex = 4;
	    return true;
	}


	// These names are accepted without changing either index.
	if (fileName.endsWith("2BoxesWithPylons.xml"))
	{
	    return true;
	}
	
	if (fileName.endsWith("AR_bladestop.xml"))
	{
	    return true;
	}	
	
	if (fileName.endsWith("AR_inverted.xml"))
	{
	    return true;
	}
	
	if (fileName.endsWith("AR_normal.xml"))
	{
	    return true;
	}
	
	// The bare name without ".xml" matches the end of the path that getScenePath returns.
	if (fileName.endsWith("Dietersdorf") || fileName.endsWith("Dietersdorf.xml"))
	{
	    sceneIndex = 0;
	    return true;
	}
	
	if (fileName.endsWith("Heli-Flying-Field") || fileName.endsWith("Heli-Flying-Field.xml"))
	{
	    sceneIndex = 1;
	    return true;
	}
	
	
	// Dateien im Flüge-Verzeichnis
	if (fileName.startsWith(ResourcePaths.getFlightsPath()))
	{
	    // The prefix is the current resources path, so it follows setResourcesPath; a fileName
	    // written with backslashes does not match it.
	    return true;
	}

	return false;
    }


}
