package net.ZaldeVel.catalog;

import net.ZaldeVel.nifty.ConsoleLog;

/**
* 
* Contains all attributes of a scene.
*
*/
public final class SceneType extends VersionInfo implements ListItem
{
    private boolean skyBox = false, scene3D = false;
	boolean flags[] = new boolean[3];

	/**
	* Returns the name of the scene followed by its types.
	*
	* @return {@code String} the name of the scene with its types.
	*/
    @Override
    public final String getFullPath()
    {
        String type = name + "( ";
        if(skyBox) type += "SkyBox ";
        if(scene3D) type += "3D ";
        type += ")";
        return type;
    }

	/**
	* Returns the category of the scene. For scenes it is empty.
	*
	* @return {@code String} An empty String is returned.
	*/
    @Override
    public final String getCategory ()
    {
        return "";
    }

	/**
	* Returns if flag has been set.
	*
	* @return {@code boolean}
	*/
    public final boolean isFlagSet (int flag)
    {
        return flags[flag];
    }

	/**
	* Sets a certain type of the scene i.e. SkyBox 
	*
	* @param type The scene type i.e. SkyBox.
	*/
    public final void setType (String type)
    {
        if(type.equalsIgnoreCase("SkyBox")) skyBox = true;
        else if(type.equalsIgnoreCase("Scene3D")) scene3D = true;
        else ConsoleLog.getInstance().addLine("Unknown type: " + type);

    }

	/**
	* Sets the flags.
	*
	* @param flags Flag array.
	*/
    public final void setFlags (boolean[] flags) { this.flags = flags; }
    
}
