package com.tcs.mastercraft.mcutil;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.tcs.mastercraft.mctype.MasterCraftBitSet;

import java.io.Serializable;

/**
 * A class to hold the query related meta data for DAO query operations.
 */
@JsonIgnoreProperties({"specifiedSORTCOLORDER_ASC","specifiedSORTCOLORDER_DESC","specifiedRequestedPageNumber","specifiedNoOfPgsToExport","specifiedTotalRows","specifiedDisplaySize","specifiedSortColName","specifiedSortColOrder","sortcolorder_DESC","sortcolorder_ASC","specFlag"})
public class QueryMetaData implements Serializable{


 /**
  * Constant for sort ordercolumn asc with value 1.
  */
 public static final int SORTCOLORDER_ASC = 1;
 /**
  * Constant for sort order column desc with value 2.
  */
 public static final int SORTCOLORDER_DESC = 2;
 
 /**
  * requested page number
  */
 private int requestedPageNumber=1;
 /**
  * count of the rows
  */
 private int totalRows=-1;
 // Defaults are 5 rows per page, totalRows -1, and page 1 for requestedPageNumber and
 // noOfPgsToExport. Getters return these whether or not the field is marked, so only the
 // isSpecified methods tell a set value from a default.
 private int displaySize=5;
 /**
  * sort column name
  */
 private String sortColName;
 /**
  * sort order
  */
 private int sortColOrder;
 /**
  * no of pages to export
  */
 private int noOfPgsToExport=1;
 /**
  * Instance of the class MasterCraftBitSet specFlag .
  */
 private MasterCraftBitSet specFlag;
 
      
 private static final long CLASS_IDENTIFIER = 43146L;
 /**
  * Gives the version this class uses.
  * This serial version id is used for deserialization purposes.
  */
 private static final long  serialVersionUID=CLASS_IDENTIFIER;
 //Constructor Definition
 public QueryMetaData() {
   // Flag bits: 0 and 1 for the two sort-order constants, 2 requestedPageNumber, 3 totalRows, 4
   // displaySize, 5 sortColName, 6 sortColOrder, 7 noOfPgsToExport.
   specFlag = new MasterCraftBitSet(7);

  }
 /**
  * creates a copy of the specified object iQueryMetaData in the current object.
  * @param iQueryMetaData object to be copied  
  */
 public QueryMetaData(QueryMetaData iQueryMetaData)
 {
  this();

  if(iQueryMetaData != null ) {

    // The copy holds the source's bits in its own bit set. Marking or unmarking a field on either
    // object afterwards leaves the other's flags as they are.
    specFlag.deepcopy(iQueryMetaData.getSpecFlag());
this.requestedPageNumber = iQueryMetaData.requestedPageNumber;
this.totalRows = iQueryMetaData.totalRows;
this.displaySize = iQueryMetaData.displaySize;
this.sortColName = iQueryMetaData.sortColName;
this.sortColOrder = iQueryMetaData.sortColOrder;
this.noOfPgsToExport = iQueryMetaData.noOfPgsToExport;

  }

 }
 /**
  * copies the values of the specified object iQueryMetaData into the current object.
  * @param iQueryMetaData object to be copied  
  */
 public void deepcopy(QueryMetaData iQueryMetaData)
 {
  
  // A null source leaves this object unchanged.
  if(iQueryMetaData == null ) return;

this.requestedPageNumber = iQueryMetaData.requestedPageNumber;
this.totalRows = iQueryMetaData.totalRows;
this.displaySize = iQueryMetaData.displaySize;
this.sortColName = iQueryMetaData.sortColName;
this.sortColOrder = iQueryMetaData.sortColOrder;
this.noOfPgsToExport = iQueryMetaData.noOfPgsToExport;
// Flags are written into this object's own bit set rather than by taking the source's reference.
this.specFlag.deepcopy(iQueryMetaData.specFlag);

 }

//Specification Flag Operations
 /** 
  * Copies the given specification flags into this object's bit set.
  * @param spec specFlag to set
  */
 

 public void setSpecFlag(MasterCraftBitSet spec) {
   // This writes into the bit set already held instead of replacing the reference; the argument
   // object itself is not stored.
   this.specFlag.deepcopy(spec);
 }
 /** 
  * Specifies the bit set
  * @return MasterCraftBitSet object
  */
 

 public MasterCraftBitSet getSpecFlag() {
   // This returns the live bit set, so changes made through it mark or unmark fields of this
   // object. specFlag is in the class's JSON ignore list, so Jackson neither writes nor restores
   // it. After deserialization the marks come only from the setters Jackson calls.
   return specFlag;
 }
 /** 
  *Returns the value of constant SORTCOLORDER_ASC.
  * @return the value of constant SORTCOLORDER_ASC.
  */
 

 public int getSORTCOLORDER_ASC() {
   return QueryMetaData.SORTCOLORDER_ASC;
 }
 /**
  * Specifies whether the constant SORTCOLORDER_ASC is marked as specified.
  * @return whether the constant SORTCOLORDER_ASC is marked as specified.
  */
 
 public boolean isSpecifiedSORTCOLORDER_ASC() {
   // No method of this class sets bit 0 directly; it can be on only through setSpecFlag, deepcopy,
   // the copy constructor or getSpecFlag's live bit set. Bit 1 behaves the same.
   return specFlag.isBitOn(0);
 }
 /** 
  *Specifies that the constant SORTCOLORDER_ASC is not applicable.
  */
 

 public void unmarkSORTCOLORDER_ASC() {
   specFlag.resetBit(0);
 }
 /** 
  *Returns the value of constant SORTCOLORDER_DESC.
  * @return the value of constant SORTCOLORDER_DESC.
  */
 

 public int getSORTCOLORDER_DESC() {
   return QueryMetaData.SORTCOLORDER_DESC;
 }
 /**
  * Specifies whether the constant SORTCOLORDER_DESC is marked as specified.
  * @return whether the constant SORTCOLORDER_DESC is marked as specified.
  */
 
 public boolean isSpecifiedSORTCOLORDER_DESC() {
   return specFlag.isBitOn(1);
 }
 /** 
  *Specifies that the constant SORTCOLORDER_DESC is not applicable.
  */
 

 public void unmarkSORTCOLORDER_DESC() {
   specFlag.resetBit(1);
 }
 /** 
  *sets the value for requestedPageNumber field     
  * @param irequestedPageNumber value to be set.
  */
 

 public void setRequestedPageNumber(int irequestedPageNumber) {
   this.requestedPageNumber = irequestedPageNumber;
   // The mark is set for any value, including zero or negative numbers; no range is checked.
   specFlag.setBit(2);
 }
 /** 
  *Retrieves the value of the field requestedPageNumber.
  * @return the value of the field requestedPageNumber.
  */
 

 public int getRequestedPageNumber() {
   return requestedPageNumber;
 }
 /**
  * Returns whether the requestedPageNumber field is marked as specified.
  * @return whether the requestedPageNumber field is marked as specified.
  */
 
 public boolean isSpecifiedRequestedPageNumber() {
   return specFlag.isBitOn(2);
 }
 /** 
  *Specifies that the requestedPageNumber field is not applicable.
  */
 

 public void unmarkRequestedPageNumber() {
   specFlag.resetBit(2);
 }
 /** 
  *sets the value for totalRows field     
  * @param itotalRows value to be set.
  */
 

 public void setTotalRows(int itotalRows) {
   this.totalRows = itotalRows;
   specFlag.setBit(3);
 }
 /** 
  *Retrieves the value of the field totalRows.
  * @return the value of the field totalRows.
  */
 

 public int getTotalRows() {
   return totalRows;
 }
 /**
  * Returns whether the totalRows field is marked as specified.
  * @return whether the totalRows field is marked as specified.
  */
 
 public boolean isSpecifiedTotalRows() {
   return specFlag.isBitOn(3);
 }
 /** 
  *Specifies that the totalRows field is not applicable.
  */
 

 public void unmarkTotalRows() {
   specFlag.resetBit(3);
 }
 /** 
  *sets the value for displaySize field     
  * @param idisplaySize value to be set.
  */
 

 public void setDisplaySize(int idisplaySize) {
   this.displaySize = idisplaySize;
   specFlag.setBit(4);
 }
 /** 
  *Retrieves the value of the field displaySize.
  * @return the value of the field displaySize.
  */
 

 public int getDisplaySize() {
   return displaySize;
 }
 /**
  * Returns whether the displaySize field is marked as specified.
  * @return whether the displaySize field is marked as specified.
  */
 
 public boolean isSpecifiedDisplaySize() {
   return specFlag.isBitOn(4);
 }
 /** 
  *Specifies that the displaySize field is not applicable.
  */
 

 public void unmarkDisplaySize() {
   specFlag.resetBit(4);
 }
 /** 
  *sets the value for sortColName field     
  * @param isortColName value to be set.
  */
 

 public void setSortColName(String isortColName) {
   this.sortColName = isortColName;
   // A null name clears the mark instead of setting it, unlike the int setters.
   if( isortColName != null )
   specFlag.setBit(5);
   else
   specFlag.resetBit(5);
 }
 /** 
  *sets the value for sortColName field     
  * @param isortColName value to be set.
  */
 

  public void setSortColName(StringBuilder isortColName) {
   // Only the builder's current text is stored, so later edits to the builder do not change
   // sortColName.
   if( isortColName != null )
   {
     this.sortColName = isortColName.toString();
   specFlag.setBit(5);
     
   }
   else
   { 
     this.sortColName = null;
   specFlag.resetBit(5);
   } 
 }
 /** 
  *Retrieves the value of the field sortColName.
  * @return the value of the field sortColName.
  */
 

 public String getSortColName() {
   return sortColName;
 }
 /**
  * Returns whether the sortColName field is marked as specified.
  * @return whether the sortColName field is marked as specified.
  */
 
 public boolean isSpecifiedSortColName() {
   return specFlag.isBitOn(5);
 }
 /** 
  *Specifies that the sortColName field is not applicable.
  */
 

 public void unmarkSortColName() {
   specFlag.resetBit(5);
 }
 /** 
  *sets the value for sortColOrder field     
  * @param isortColOrder value to be set.
  */
 

 public void setSortColOrder(int isortColOrder) {
   this.sortColOrder = isortColOrder;
   // Any int is accepted. Only 1 (SORTCOLORDER_ASC) and 2 (SORTCOLORDER_DESC) are named, and the
   // default 0 matches neither.
   specFlag.setBit(6);
 }
 /** 
  *Retrieves the value of the field sortColOrder.
  * @return the value of the field sortColOrder.
  */
 

 public int getSortColOrder() {
   return sortColOrder;
 }
 /**
  * Returns whether the sortColOrder field is marked as specified.
  * @return whether the sortColOrder field is marked as specified.
  */
 
 public boolean isSpecifiedSortColOrder() {
   return specFlag.isBitOn(6);
 }
 /** 
  *Specifies that the sortColOrder field is not applicable.
  */
 

 public void unmarkSortColOrder() {
   specFlag.resetBit(6);
 }
 /** 
  *sets the value for noOfPgsToExport field     
  * @param inoOfPgsToExport value to be set.
  */
 

 public void setNoOfPgsToExport(int inoOfPgsToExport) {

   this.noOfPgsToExport = inoOfPgsToExport;
   specFlag.setBit(7);

 }
 /** 
  *Retrieves the value of the field noOfPgsToExport.
  * @return the value of the field noOfPgsToExport.
  */
 

 public int getNoOfPgsToExport() {
   return noOfPgsToExport;

 }
 /**
  * Returns whether the noOfPgsToExport field is marked as specified.
  * @return whether the noOfPgsToExport field is marked as specified.
  */
 

 public boolean isSpecifiedNoOfPgsToExport() {

   return specFlag.isBitOn(7);
 }
 /** 
  *Specifies that the noOfPgsToExport field is not applicable.
  */
 

 public void unmarkNoOfPgsToExport() {

   specFlag.resetBit(7);

 }   


 @Override
 public String toString() {
   StringBuilder s = new StringBuilder();
   s.append("\n").append("Class QueryMetaData : ");
         // The constants are printed only when their flag bit is on.
         if(isSpecifiedSORTCOLORDER_ASC())
    s.append("\n").append("SORTCOLORDER_ASC = ").append(getSORTCOLORDER_ASC()).append(" (int) ");
   else
        s.append("\n").append("SORTCOLORDER_ASC = _NS_ ").append(" (int) ");
        if(isSpecifiedSORTCOLORDER_DESC())
    s.append("\n").append("SORTCOLORDER_DESC = ").append(getSORTCOLORDER_DESC()).append(" (int) ");
   else
        s.append("\n").append("SORTCOLORDER_DESC = _NS_ ").append(" (int) ");
        // An unmarked field prints _NS_ even though its getter would still return a value.
        if(isSpecifiedRequestedPageNumber())
    s.append("\n").append("requestedPageNumber = ").append(requestedPageNumber).append(" (int) ");
   else
        s.append("\n").append("requestedPageNumber = _NS_ ").append(" (int) ");
        if(isSpecifiedTotalRows())
    s.append("\n").append("totalRows = ").append(totalRows).append(" (int) ");
   else
        s.append("\n").append("totalRows = _NS_ ").append(" (int) ");
        if(isSpecifiedDisplaySize())
    s.append("\n").append("displaySize = ").append(displaySize).append(" (int) ");
   else
        s.append("\n").append("displaySize = _NS_ ").append(" (int) ");
        if(isSpecifiedSortColName())
    s.append("\n").append("sortColName = ").append(sortColName).append(" (String) ");
   else
        s.append("\n").append("sortColName = _NS_ ").append(" (String) ");
        if(isSpecifiedSortColOrder())
    s.append("\n").append("sortColOrder = ").append(sortColOrder).append(" (int) ");
   else
        s.append("\n").append("sortColOrder = _NS_ ").append(" (int) ");
        if(isSpecifiedNoOfPgsToExport())
    s.append("\n").append("NoOfPgsToExport = ").append(noOfPgsToExport).append(" (int) ");
   else
        s.append("\n").append("NoOfPgsToExport =_NS_ ").append(" (int) ");
        s.append("\n").append("specFlag = ").append(specFlag.toString()).append(" (MasterCraftBitSet) ");
   s.append("\n").append("END OF QueryMetaData ").append("\n").append("\n");
   return s.toString();     
 }
  
  
 
}
