package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

/**
 * Static SQLite readers for the incidence tables. Every list reader returns an initialized List,
 * which is empty when no rows match.
 */
public class appdbutils {
/**
 * Every description in the group is returned, in table order, with no row limit.
 */
public static List getIncidenceDescriptionsByGroup(BA ba, SQL sql,int groupCode) throws Exception {
		SQL.CursorWrapper cursor1=new SQL.CursorWrapper();
        final List Result=new List();
        cincidencedescription incidenceDescription;
        Result.Initialize();
        Result.Clear();
        
		try {
			cursor1=(SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),sql.ExecQuery("" +
               "Select * From tblManagementIncidenceDescriptions " +
               " WHERE GroupCode = " + BA.NumberToString(groupCode) + ""));
			
    		// Rows are copied in cursor order. The position must be set before any Get call on
    		// that row.
    		for (int i = 0; i <= cursor1.getRowCount() - 1; i++) {
    			incidenceDescription=new cincidencedescription();
                cursor1.setPosition(i);
                // The process-level BA is used when one exists, so every created object gets the
                // same context.
                incidenceDescription._initialize(ba.processBA!=null?ba.processBA:ba);
                incidenceDescription.appConstants=cursor1.GetInt("ID");
                incidenceDescription.intValue4=cursor1.GetInt("Code");
                incidenceDescription.stringValue1=cursor1.GetString("Description");
                incidenceDescription.intValue3=cursor1.GetInt("GroupCode");
                incidenceDescription.intValue2=cursor1.GetInt("TypeCode");
                Result.Add(incidenceDescription);
            }
    		cursor1.Close();

		 }
        catch (Exception ex45) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(ex45);
            Common.LogImpl("460948517", Common.LastException(ba).getMessage(), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Error: " + Common.LastException(ba).getMessage()), true);
        }
    return Result; 
	}
	
  public static List getIncidenceDescriptionsSorted(BA ba, SQL sql,int limit) throws Exception {
		SQL.CursorWrapper cursor1=new SQL.CursorWrapper();
        final List Result=new List();
        cincidencedescription incidenceDescription;
        Result.Initialize();
        Result.Clear();
        
		try {
			cursor1=(SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),sql.ExecQuery("" +
               "Select * From tblManagementIncidenceDescriptions Order By Description COLLATE NOCASE Asc LIMIT " + BA.NumberToString(limit) + ""));
			
    		for (int i = 0; i <= cursor1.getRowCount() - 1; i++) {
    			incidenceDescription=new cincidencedescription();
                cursor1.setPosition(i);
                incidenceDescription._initialize(ba.processBA!=null?ba.processBA:ba);
                incidenceDescription.appConstants=cursor1.GetInt("ID");
                incidenceDescription.intValue4=cursor1.GetInt("Code");
                incidenceDescription.stringValue1=cursor1.GetString("Description");
                incidenceDescription.intValue3=cursor1.GetInt("GroupCode");
                incidenceDescription.intValue2=cursor1.GetInt("TypeCode");
                Result.Add(incidenceDescription);
            }
    		cursor1.Close();

		 }
        catch (Exception ex45) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(ex45);
            Common.LogImpl("460751907", Common.LastException(ba).getMessage(), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Error: " + Common.LastException(ba).getMessage()), true);
        }
    return Result; 
	}
  public static int countIncidenceDescriptions(BA ba, SQL sql) throws Exception {
      int numberOfItems=-1;
      // The single result comes back as text, so it is parsed as a double and truncated, e.g. "42"
      // becomes 42. The -1 start value is always overwritten, and a query failure is thrown to the
      // caller rather than caught.
      numberOfItems=(int)Double.parseDouble(sql.ExecQuerySingleResult("SELECT COUNT(*) FROM tblManagementIncidenceDescriptions"));
      Common.LogImpl("460817416", "Number of management Incidence Descriptions : " + BA.NumberToString(numberOfItems), 0);
      return numberOfItems;
  }
    /**
     * Returns an initialized group even when no row has this Code. In that case its fields keep
     * the defaults from _initialize. Query errors are thrown, not caught.
     */
    public static cincidencegroup getIncidenceGroup2(BA ba, SQL sql,int code) throws Exception {
		 cincidencegroup incidenceGroup = new cincidencegroup();
	      SQL.CursorWrapper cursor1=new SQL.CursorWrapper();
		  incidenceGroup._initialize(ba.processBA!=null?ba.processBA:ba);
        cursor1=(SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),sql.ExecQuery("" +
                "Select * From tblManagementIncidenceGroups " +
                " WHERE Code = " + BA.NumberToString(code) + 
                " LIMIT 1"));
			
 		// LIMIT 1 means at most one row is read, even if several rows share this Code.
 		if  (cursor1.getRowCount()>0){
 			cursor1.setPosition(0);
            incidenceGroup.binMenuActivity=cursor1.GetInt("ID");
            incidenceGroup.code=cursor1.GetInt("Code");
            incidenceGroup.description=cursor1.GetString("Description");
 			
 			 }
 		 return incidenceGroup;

 }
/**
 * Groups are sorted by Description ignoring case and capped by limit, with the same LIMIT rules as
 * getIncidenceDescriptionsSorted.
 */
public static List getIncidenceGroups2(BA ba, SQL sql,int limit) throws Exception {
        SQL.CursorWrapper cursor1=new SQL.CursorWrapper();
        final List Result=new List();
        cincidencegroup incidenceGroup;
        Result.Initialize();
        Result.Clear();
        
		try {
			cursor1=(SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),sql.ExecQuery("" +
                "Select * From tblManagementIncidenceGroups " +
                "Order By Description " +
                " COLLATE NOCASE Asc LIMIT " + BA.NumberToString(limit) + ""));
			
    		for (int i = 0; i <= cursor1.getRowCount() - 1; i++) {
    		     incidenceGroup=new cincidencegroup();
    		     incidenceGroup._initialize(ba.processBA!=null?ba.processBA:ba);
    		     cursor1.setPosition(i);
                incidenceGroup.binMenuActivity=cursor1.GetInt("ID");
                incidenceGroup.code=cursor1.GetInt("Code");
                incidenceGroup.description=cursor1.GetString("Description");
                Result.Add(incidenceGroup);
            }
    		cursor1.Close();

		 }
        catch (Exception ex45) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(ex45);
            Common.LogImpl("460227620", "GetManagementIncidenceGroups " + Common.LastException(ba).getMessage(), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Error: " + Common.LastException(ba).getMessage()), true);
        }	
    return Result;}
	
   /**
    * This reader has no try/catch, so SQL or photo errors reach the caller instead of being
    * toasted.
    */
   public static List getManagementIncidences(final BA ba,final  SQL sql,final int typeofIncidences,final int limit) throws Exception {
	     SQL.CursorWrapper cursor1=new SQL.CursorWrapper();
         final List Result=new List();
    	 Result.Initialize();
       // Only 0 selects unsent rows (Sended = 0). Any other value, including 2 or -1, selects sent
       // rows. countManagementIncidences puts the value straight into its WHERE clause, so there a
       // 2 counts nothing.
       if  (typeofIncidences==0) { 
			// Incidences not sended
   	    cursor1=(SQL.CursorWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),sql.ExecQuery(
    	    "Select * From tblManagementIncidences " +
             " WHERE Sended = 0" + 
    	    " LIMIT " + BA.NumberToString(limit) + ""));
        	}
        else{
        	
        	     cursor1=(SQL.CursorWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),sql.ExecQuery(
            	    "Select * From tblManagementIncidences " +
                     " WHERE Sended = 1" + 
           	    " LIMIT " + BA.NumberToString(limit) + ""));
        }
       
                 
          // With no rows the loop is skipped and the empty list is returned.
          if  (cursor1.getRowCount()>0){
           
          
      	 cmanagementincidence incidence;
    		for (int i = 0; i <= cursor1.getRowCount() - 1; i++) {
    			incidence=new cmanagementincidence();
    			incidence._initialize(ba.processBA!=null?ba.processBA:ba);
                  cursor1.setPosition(i);
                    incidence.id=cursor1.GetInt("ID");
                    incidence.creationDate=cursor1.GetLong("CreationDate");
                  
                    incidence.executionDate=cursor1.GetLong("ExecutionDate");
                    incidence.incidenceTypeCode=cursor1.GetInt("IncidenceTypeCode");
                    incidence.incidenceGroupCode=cursor1.GetInt("IncidenceGroupCode");
                    incidence.descriptionCode=cursor1.GetInt("DescriptionCode");
             
                 
              
                final byte[] creationPhotoBytes=cursor1.GetBlob("CreationPhoto");
             	// A null or zero-length blob leaves the photo as _initialize set it. A non-empty
             	// blob is read through a byte stream that is closed once the photo has been
             	// loaded.
             	if(creationPhotoBytes!=null && creationPhotoBytes.length>0){
            	final File.InputStreamWrapper ins1=new File.InputStreamWrapper();
                ins1.InitializeFromBytesArray(creationPhotoBytes, 0, creationPhotoBytes.length);
                        	incidence.creationPhoto.Initialize2(ins1.getObject());
               ins1.Close();
            	}
               
       			 
                  
              // The execution photo follows the same null or empty rule as the creation photo.
              final byte[] executionPhotoBytes=cursor1.GetBlob("ExecutionPhoto");
                  	if(executionPhotoBytes!=null && executionPhotoBytes.length>0){
                    	final File.InputStreamWrapper ins2=new File.InputStreamWrapper();
                        ins2.InitializeFromBytesArray(executionPhotoBytes, 0, executionPhotoBytes.length);
                        incidence.executionPhoto.Initialize2(ins2.getObject());
                        ins2.Close();
                        	}
                            
                  
            incidence.latitude=cursor1.GetDouble("Latitude"); 
            incidence.longitude=cursor1.GetDouble("Longitude");
            incidence.altitude=cursor1.GetDouble("Altitude");
           
            
            incidence.Observations=cursor1.GetString("Observations");
            incidence.Tag=cursor1.GetString("Tag");
            incidence.sended=cursor1.GetInt("Sended");
            incidence.associatedElementId=cursor1.GetInt("AssociatedElementId");
            incidence.resourceId=cursor1.GetInt("ResourceId");
            
        
        
                        Result.Add(incidence);

                        
                 }
          }
          return Result; 

      }
    /**
     * typeofIncidences is matched directly against Sended, so only 0 and 1 match existing flag
     * values.
     */
    public static int countManagementIncidences(BA ba, SQL sql, int typeofIncidences) throws Exception {
        int numberOfItems=-1;
        numberOfItems=(int)Double.parseDouble(sql.ExecQuerySingleResult("SELECT COUNT(*) FROM tblManagementIncidences"+
        " WHERE Sended = "+BA.NumberToString(typeofIncidences)));
        Common.LogImpl("461472776", "Number of management Incidences : " + BA.NumberToString(numberOfItems), 0);
        return numberOfItems;
    }
/**
 * Like getIncidenceGroup2, a missing Code yields an initialized but unfilled type, and errors are
 * thrown.
 */
public static cincidencetype getIncidenceType2(BA ba, SQL sql,int code) throws Exception {
	     
	     cincidencetype incidenceType = new cincidencetype();
	      SQL.CursorWrapper cursor1=new SQL.CursorWrapper();
	      incidenceType._initialize(ba.processBA!=null?ba.processBA:ba);
	      cursor1=(SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),sql.ExecQuery("" +
	                "Select * From tblManagementIncidenceTypes " +
	                " WHERE Code = " + BA.NumberToString(code) +
	                " LIMIT 1"));
			
	 		if  (cursor1.getRowCount()>0){
	 			cursor1.setPosition(0);
	 			incidenceType.id=cursor1.GetInt("ID");
	 			incidenceType.code=cursor1.GetInt("Code");
	 			incidenceType.description=cursor1.GetString("Description");
	 			incidenceType.groupCode=cursor1.GetInt("GroupCode");
	 			 
	 			 
	 			 }
	 		 return incidenceType;
	}
	/**
	 * Every type whose GroupCode matches is returned, in table order, with no row limit.
	 */
	public static List getIncidenceTypesByGroup(BA ba, SQL sql,int groupCode) throws Exception {
	        SQL.CursorWrapper cursor1=new SQL.CursorWrapper();
	        final List Result=new List();
	        cincidencetype incidenceType;
	        Result.Initialize();
	        Result.Clear();
	        
			try {
				cursor1=(SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),sql.ExecQuery("" +
	               "Select * From tblManagementIncidenceTypes " +
	               " WHERE GroupCode = " + BA.NumberToString(groupCode) + ""));
				
	    		for (int i = 0; i <= cursor1.getRowCount() - 1; i++) {
	    			incidenceType=new cincidencetype();
	                cursor1.setPosition(i);
	                incidenceType._initialize(ba.processBA!=null?ba.processBA:ba);
	                incidenceType.id=cursor1.GetInt("ID");
	                incidenceType.code=cursor1.GetInt("Code");
	                incidenceType.description=cursor1.GetString("Description");
	                incidenceType.groupCode=cursor1.GetInt("GroupCode");
	                Result.Add(incidenceType);
	            }
	    		cursor1.Close();

			 }
	        catch (Exception ex45) {
	            (ba.processBA == null ? ba : ba.processBA).setLastException(ex45);
	            Common.LogImpl("460620836", Common.LastException(ba).getMessage(), 0);
	            Common.ToastMessageShow(BA.ObjectToCharSequence("Error: " + Common.LastException(ba).getMessage()), true);
	        }
	    return Result; 
	}

	
}
