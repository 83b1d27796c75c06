/*
 * Keeps the fire settings as shared static state: two effect file paths, a primary and secondary
 * tint colour, and a default background colour. The two setters map preference strings onto these
 * fields, and other code reads the fields afterwards. A setter therefore has to run before
 * particles are spawned for its values to show.
 */
package app.nordano;

public class FireConfig {


	/**
	 * Both paths stay empty until setFireType runs; after that they are relative asset names
	 * ending in .p or _hi.p.
	 */
	public static String texturePath = "";
	public static String sparkPath = "";

	//orange
    public static int primaryColor=0xffffdc25;
    public static int secondaryColor=0xffff0000;

    /**
     * The engine reads this as the fallback background colour and uses it as the backdrop sprite's
     * colour.
     */
    public static int defaultColor=0xff660000;

        /**
         * Matching is exact and case-sensitive, so any unlisted string, "Orange" among them, takes
         * the else branch and gets the orange pair; a null argument throws NullPointerException.
         */
        public static void setFireColor(String fireColor){
        	if(fireColor.equals("Blue"))
    		{
        		
    		    primaryColor=0xff96ffff;
    		    secondaryColor=0xff0014ff;
    		}
        	else if(fireColor.equals("Green"))
    		{
        		
    		    primaryColor=0xff96ff96;
    		    secondaryColor=0xff00c800;
    		}
    		else if(fireColor.equals("Red"))
    		{
    		  
    		    primaryColor=0xffff9696;
    		    secondaryColor=0xffc80000;
    		}
    		else if(fireColor.equals("Purple"))
    		{
    		    primaryColor=0xff9696c8;
    		    secondaryColor=0xffa000c8;
    		}
    		else if(fireColor.equals("White"))
    		{
    		    primaryColor=0xffffffff;
    		    secondaryColor=0xffffffff;
    		}else{
    			
    			 primaryColor=0xffffdc25;
    			 secondaryColor=0xffff0000;
    			
    		}
        	
        }
        
        /**
         * isQuality picks the _hi.p files, so "Type 3" with true yields effects/fire3_hi.p and
         * effects/fire3s_hi.p. Unknown types fall back to fire1, and a null isQuality throws when
         * it is unboxed.
         */
        public static void setFireType(String fireType, Boolean isQuality){
        	String suffix;
        	if(isQuality){
        		suffix="_hi.p";
        	}else{
        		suffix=".p";
        	}
        	
        		if(fireType.equals("Type 2"))
        		{
        			texturePath = "effects/fire2"+suffix;
        			sparkPath = "effects/fire2s"+suffix;
        		}else if(fireType.equals("Type 3"))
        		{
        			texturePath = "effects/fire3"+suffix;
        			sparkPath = "effects/fire3s"+suffix;
        		}else if(fireType.equals("Type 4"))
        		{
        			texturePath = "effects/fire4"+suffix;
        			sparkPath = "effects/fire4s"+suffix;
        		}else if(fireType.equals("Type 5"))
        		{
        			texturePath = "effects/fire5"+suffix;
        			sparkPath = "effects/fire5s"+suffix;
        		}else if(fireType.equals("Type 6"))
        		{
        			texturePath = "effects/fire6"+suffix;
        			sparkPath = "effects/fire6s"+suffix;
        		}else{
        			texturePath = "effects/fire1"+suffix;
        			sparkPath = "effects/fire1s"+suffix;
        		}
        	}
}
