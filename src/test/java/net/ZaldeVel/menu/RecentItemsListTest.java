package net.ZaldeVel.menu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The recent airports and helicopters lists of the scene menu. */
public class RecentItemsListTest
{
    @Test
    public void newestFirstKnownItemMovesUpAndTheEleventhDropsTheOldest()
    {
        RecentItemsList list = new RecentItemsList("a/A.xml,b/B.xml", false);
        list.add("c/C.xml", false);
        assertEquals("c/C.xml", list.getKey(0));
        assertEquals("a/A.xml", list.getKey(1));
        list.add("b/B.xml", false);
        assertEquals("b/B.xml", list.getKey(0));
        assertEquals("c/C.xml", list.getKey(1));
        assertEquals(3, list.size());
        for (int i = 0; i < 7; i++)
        {
            list.add("n/N" + i + ".xml", false);
        }
        assertEquals(10, list.size());
        assertEquals("a/A.xml", list.getKey(9));
        list.add("z/Z.xml", false);
        assertEquals(10, list.size());
        assertEquals("z/Z.xml", list.getKey(0));
        assertEquals("c/C.xml", list.getKey(9));
    }

    @Test
    public void displayTextIsTheFileNameAndTheAlternativeNamesItsKind()
    {
        RecentItemsList list = new RecentItemsList("SkyBox/Dietersdorf/Dietersdorf.xml", true);
        assertEquals("Dietersdorf (SkyBox)", list.getDisplayText(0));
        assertEquals("Dietersdorf", new RecentItemsList("SkyBox/Dietersdorf/Dietersdorf.xml", false).getDisplayText(0));
    }

    @Test
    public void theListIsReadBackInItsOrderAtTheNextStart()
    {
        RecentItemsList list = new RecentItemsList("a/A.xml,b/B.xml", false);
        list.add("c/C.xml", false);
        RecentItemsList next = new RecentItemsList(list.getDefinition(), false);
        assertEquals(3, next.size());
        assertEquals("c/C.xml", next.getKey(0));
        assertEquals("b/B.xml", next.getKey(2));
    }
}
