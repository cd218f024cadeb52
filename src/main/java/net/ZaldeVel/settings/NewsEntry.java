package net.ZaldeVel.settings;

/**
 * One news item of the statistics popup: its title, its date (month 1 to 12) and the address of
 * the full text. An address not starting with "http" leaves the details button disabled.
 */
public final class NewsEntry
{
   public String title = "";
   public int year, month, day;
   public String online = "";
}
