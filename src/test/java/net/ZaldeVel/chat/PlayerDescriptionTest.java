package net.ZaldeVel.chat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import Messages.PlayerAndHelicopterDescriptionMessage;
import net.ZaldeVel.craft.Helicopter;

/** The model path a pilot's description carries: the paint variant rides in it after "&". */
public class PlayerDescriptionTest
{
    private static PlayerDescription received(String path)
    {
        PlayerAndHelicopterDescriptionMessage message = new PlayerAndHelicopterDescriptionMessage();
        message.helicopterPath = path;
        return new PlayerDescription(message);
    }

    @Test
    public void paintVariantGoesOutInThePathAndComesBackApart()
    {
        Helicopter flown = new Helicopter("helicopter/Logo600/Logo600.obj", false, false);
        assertEquals("no selections, no variant", "", flown.getVariant());
        flown.setTextureShapes(true, 1);
        flown.setTextureSelection(0, 2);
        flown.setColorShapes(true, 1);
        assertEquals("&t2c0", flown.getVariant());
        PlayerDescription other = received("helicopter/Logo600/Logo600" + flown.getVariant() + ".obj");
        assertEquals("helicopter/Logo600/Logo600.obj", other.getHelicopterPath());
        assertEquals("&t2c0", other.getVariant());
        assertEquals("Logo600", other.getHelicopterName());
        PlayerDescription plain = received("helicopter/Logo600/Logo600.obj");
        assertEquals("helicopter/Logo600/Logo600.obj", plain.getHelicopterPath());
        assertEquals("", plain.getVariant());
    }
}
