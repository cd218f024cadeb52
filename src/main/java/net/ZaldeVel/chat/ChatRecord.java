/*
 * Parses one comma-separated record into typed fields in the constructor and then exposes them
 * read-only. Tokens 0 to 5 are required and token 6 is an optional suffix. For example,
 * "a,1,bob,main,3,2" gives sourceName a, priority 1, author bob, channel main, colorCode 3,
 * styleIndex 2 and an empty suffix. Any parse failure is rethrown unchanged through sneakyThrow,
 * so callers get the original exception even though none is declared.
 */
package net.ZaldeVel.chat;

import java.util.StringTokenizer;

public final class ChatRecord
{
  private String author;
  
  private String sourceName;
  
  private int priority;
  
  private int styleIndex;
  
  private ConnectionMode style;
  
  private int colorCode;
  
  private String channel;
  
  private String suffix;
  
  public ChatRecord(final String data)
  {
    try
    {
      final String[] strings = new String[7];
      final StringTokenizer tokenizer = new StringTokenizer(data, ",");
      int index = 0;
      // Reads at most seven tokens and ignores any extra ones. StringTokenizer returns no empty
      // tokens, so ",," acts as a single separator and shifts the later fields left.
      while ((index < 7) && (tokenizer.hasMoreTokens())) {
        strings[(index++)] = tokenizer.nextToken().trim();
      }
      // Fewer than six tokens is rejected with a bare Exception, which the catch below rethrows.
      if (index < 6) {
        throw new Exception();
      }
      this.author = strings[2].trim();
      this.channel = strings[3].trim();
      this.colorCode = Integer.parseInt(strings[4]);
      
      this.sourceName = strings[0].trim();
      this.priority = Integer.parseInt(strings[1]);
      
      this.styleIndex = Integer.parseInt(strings[5]);
      // Token 5 is parsed a second time to look up the connection mode by index; the raw number is
      // also kept in styleIndex.
      this.style = ConnectionModeNames.getModeByIndex(Integer.parseInt(strings[5]));
      // A missing seventh token leaves the suffix empty rather than null, so hasSuffix can call
      // isEmpty on it.
      if (index == 7) {
        this.suffix = strings[6].trim();
      } else {
        this.suffix = "";
      }
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    }
  }
  
  public final String getAuthor()
  {
    return this.author;
  }
  
  public final String getChannel()
  {
    return this.channel;
  }
  
  public final String getSourceName()
  {
    return this.sourceName;
  }
  
  public final int getPriority()
  {
    return this.priority;
  }
  
  public final int getStyleIndex()
  {
    return this.styleIndex;
  }
  
  public final int getColorCode()
  {
    return this.colorCode;
  }
  
  public final String getStyleName()
  {
    return ConnectionModeNames.getModeShortName(this.style);
  }
  
  public final boolean hasSuffix()
  {
    if (this.suffix.isEmpty()) {
      return false;
    }
    return true;
  }
  
  public final String getSuffix()
  {
    return this.suffix;
  }
  
  // rethrows any throwable, checked or not, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
  {
    // The cast to T is erased at run time, so the original throwable propagates unchanged. The
    // RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
