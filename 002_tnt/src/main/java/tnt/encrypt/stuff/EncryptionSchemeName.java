/*
 * Lists the scheme kinds in the order whose ordinals act as scheme ids. createSchemes maps a file
 * id to a constant through values()[id], and getScheme(name) uses ordinal() as the list index, so
 * reordering or inserting constants changes which id each file line selects.
 */
package tnt.encrypt.stuff;

public enum EncryptionSchemeName
{
	none,                  //0
	toLowerCase,           //1
	toUpperCase,           //2     
	backwards,             //3
	hex,                   //4
	binary,                //5
	numericShift,          //6
	caesar,                //7
	unicode,               //8
	disemvowel,            //9
	alphabetPosition,      //10
	vigenere,              //11
	josephus,              //12
	firstLastLetterExchange,   //13
	jumbledMiddle,         //14
	alphabetizedWord,      //15
	leetSpeak,             //16
	backWords,             //17
	alternatingCase,       //18
	sentenceCase,          //19
	shyft,                 //20
	shyftVowels,           //21
	interweave,            //22
	phonePad,              //23
	morse                  //24
}
