/*
 * Base for every scheme. The list constructor copies the data-file fields and reads fixed columns:
 * 0 is the id, 1 the name, 2 the description and 3 the reversibility ordinal. toString builds the
 * text that listChoices prints, and decrypt returns null unless a subclass overrides it.
 */
package tnt.encrypt.stuff;

import java.util.ArrayList;

public abstract class EncryptionScheme implements Encryptable
{
	private int schemeId;
	private String name;
	private String description;
	private ArrayList<String> specifications;
	private String className;
	private ReversibilityType reversibilityType;
	
	//constructor
	public EncryptionScheme()
	{
		schemeId = -1;
		name = null;
		description = null;
		specifications = null;
		// getClass reports the concrete subclass, so the listing shows a name such as
		// tnt.encrypt.stuff.HexEncryptionScheme.
		className = this.getClass().getName();
		reversibilityType = ReversibilityType.NOT_REVERSIBLE;
	}
	public EncryptionScheme(ArrayList<String> theEntries)
	{
		specifications = new ArrayList<String>();
		for (String s: theEntries)
		{
			specifications.add(s);
		}
		// Fields 0 and 3 must parse as integers, and field 3 must be a valid ReversibilityType
		// ordinal, or the constructor throws and createSchemes stops loading.
		this.schemeId = Integer.parseInt(specifications.get(0));
		this.name = specifications.get(1);
		this.description = specifications.get(2);
		this.className = this.getClass().getName();
		this.reversibilityType = ReversibilityType.values()
				[Integer.parseInt(specifications.get(3))];
	}
	public String toString()
	{
		String temp = "" +
			"TNTDecoderRing Scheme: " + this.className;
		temp += "\nAlgorithm Model Number:  " + schemeId;
		// A description of "TBD" is omitted from the listing.
		if (!description.equals("TBD"))
		{
			temp = temp + "\nDescription: " + description;
		}
		temp = temp + "\nReversibilityType: " +
				reversibilityType;
				
		return(temp);
	}
	public String getName()
	{
		return(name);
	}
	public String getClassName()
	{
		return(className);
	}
	public int getSchemeId()
	{
		return(schemeId);
	}
	public ReversibilityType getReversibilityType()
	{
		return reversibilityType;
	}
	public String decrypt(SecretMessage m)
	{
		return null;
	}
}
