/*
 * Loads a billing configuration XML from the app's private files or, if that fails, from bundled
 * assets, and turns it into a map of top-level text fields plus a list of FeeItem entries. Call
 * parseXml before any getter or finder. Until it succeeds, the map and list are empty and
 * getXmlContent returns null. During parsing, top-level elements that carry text go into fieldMap,
 * keyed by tag name. One decoded tag starts an item, and an inner loop fills a FeeItem from its
 * child elements until a decoded closing tag, then appends it. The finders scan items in file
 * order.
 */
package com.garlaTix.oO.fee;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import com.Oo.oo.OOoO.NativeStringDecoder;

import lib.strings.codec.base.impl.StringDecoder;
import lib.strings.builder.base.StringBuilderHelper;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * 计费信息
 */
public class FeeInfo {

	/**
	 * Raw text of the file last read by parseXml; it stays null when neither source could be read.
	 */
	public String xmlContent;
	public HashMap<String, String> fieldMap;
	public List<FeeItem> items;

	public FeeInfo(){
		fieldMap = new HashMap<String, String>();
		items = new ArrayList<FeeItem>();
		xmlContent = null;
	}

	// 先从应用私有文件读取，失败时再从 assets 读取
	private String readFile(Context context,String filename){
		// The buffer is sized by available() and filled by one read(). The bytes become a String
		// with the platform default charset.
		try { 
			FileInputStream fis = context.openFileInput(filename);  
            byte [] buffer = new byte[fis.available()];  
            fis.read(buffer);  
            fis.close();  
            return new String(buffer);  
        } catch (IOException e) {  
        	// Any IOException from the private file, including a missing file, falls through to
        	// the asset of the same name. If both throw, null is returned.
        	try { 
				InputStream fis = context.getAssets().open(filename);
	            byte [] buffer = new byte[fis.available()];  
	            fis.read(buffer);  
	            fis.close();  
	            return new String(buffer);  
	        }   
        	catch (IOException e2) {
        		e2.printStackTrace(); 
			}
        }
		return null;
		}

	/**
	 * Each fixed-key getter looks up a decoded tag name in fieldMap, so it returns null until
	 * parseXml has stored that top-level element.
	 */
	public String getPayId() {
		return fieldMap.get(StringDecoder.decode(new byte[]{},53));
	}	
	public String getAppId() {
		return fieldMap.get(NativeStringDecoder.decodeString(new byte[]{},107));
	}
	
	public String getAppKey() {
		return fieldMap.get(StringDecoder.decode(new byte[]{},23));
	}
	
	/**
	 * Gives access to any other top-level field by its raw tag name.
	 */
	public String getExtra(String key) {
		return fieldMap.get(key);
	}
	
	public String getPayTypeName() {
		return fieldMap.get(StringDecoder.decode(new byte[]{},254));
	}
	
	public String getXmlContent(){
		return xmlContent;
	}
	
	public void parseXml(Context context,String filename) {
		try {
			XmlPullParser xmlParser = Xml.newPullParser();

			String xmlString = readFile(context,filename);
			// On a read failure, xmlContent, fieldMap and items are left untouched.
			if (xmlString == null) {
				return;
			}
			xmlContent = xmlString;
			xmlParser.setInput(new ByteArrayInputStream(xmlString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8.name());
			int event = xmlParser.getEventType();
			FeeItem item=null;
			String name="";
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_TAG:
					name = xmlParser.getName();
					// Advancing here leaves event on the node after the start tag. The checks
					// below and the next loop pass reuse it, so no token is skipped.
					event=xmlParser.next();
					// This tag's children are visited by the outer loop itself, so its own content
					// is not stored.
					if(NativeStringDecoder.decodeString(new byte[]{},223).equals(name)){
						continue;
					}
					// The item start tag clears item and breaks out of the switch into the inner
					// loop. A new FeeItem is then created lazily on the first child that has text.
					if(StringDecoder.decode(new byte[]{},91).equals(name)){
						item=null;
						break;
					}
					// Only an element whose very next node is text is stored, trimmed. A repeated
					// tag name overwrites the earlier value.
					if(event==XmlPullParser.TEXT ){ //其他节点
						String temp=xmlParser.getText();
						if (temp != null) {
							temp = temp.trim();
							fieldMap.put(name, temp);
						}
					}
					continue;
				default:
					event=xmlParser.next();
					continue;
				}
				// When this loop breaks on the closing tag, event still holds that END_TAG. The
				// outer default branch then advances past it.
				while(true){ //item中的小节点
					try {
						if (event == XmlPullParser.END_DOCUMENT) {
							break;
						}
						if(event==XmlPullParser.START_TAG){
							name = xmlParser.getName(); 
							int event2=xmlParser.next();
							if(event2==XmlPullParser.TEXT){
								String temp=xmlParser.getText();
								if (temp != null) {
									temp = temp.trim();
									if(item==null){
										item=new FeeItem();
									}
									// A child with an unknown tag still creates the item but sets
									// nothing. Bad numbers for type or amount throw
									// NumberFormatException, which the catch below turns into an
									// early return.
									if(NativeStringDecoder.decodeString(new byte[]{},179).equals(name)){
										item.setItemName(temp);
									}else if(NativeStringDecoder.decodeString(new byte[]{},232).equals(name)){
										item.setType(Integer.parseInt(temp));
									}else if(NativeStringDecoder.decodeString(new byte[]{},116).equals(name)){
										item.setDescription(temp);
										
									}else if(StringDecoder.decode(new byte[]{},42).equals(name)){
										item.setExtra(temp);
									}else if(StringDecoder.decode(new byte[]{},152).equals(name)){
										item.setAmount(Float.parseFloat(temp));
									}
									
								}
							}
						}else if(event==XmlPullParser.END_TAG && StringDecoder.decode(new byte[]{},43).equals(xmlParser.getName())){
							if(item!=null){
								items.add(item);
							}
							break;
						}
						event=xmlParser.next();
					} catch (Exception e) {
						Log.e(NativeStringDecoder.decodeString(new byte[]{},210), e.toString());
						e.printStackTrace();
						return;
					}
				}
			}
		} catch (Exception e) {
			Log.e(NativeStringDecoder.decodeString(new byte[]{},210), e.toString());
			e.printStackTrace();
			return;
		}
	}


	public List<FeeItem> getItems() {
		return items;
	}
	
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Returns the first item in file order that matches both name and type. A null itemName throws
	 * NullPointerException.
	 */
	public FeeItem findItem(String itemName,int pt) {
		for (FeeItem item : items) {
			if(item != null) {
				if(itemName.equals(item.getItemName()) && item.getType()==pt){
					return item;
				}
			}
		}
		return null;
	}
	
	public FeeItem findItemByName(String itemName){
		for (FeeItem item : items) {
			if(item != null) {
				if(itemName.equals(item.getItemName()))
				return item;
			}
		}
		return null;
	}
	
	
	
	/**
	 * Returns null, not an empty list, when nothing matches. BasePay.haveFeeItem tests for exactly
	 * that null.
	 */
	public List<FeeItem> findItemsByName(String itemName){
		List<FeeItem> itemList=null;
		for (FeeItem item : items) {
			if(item != null) {
				if(itemName.equals(item.getItemName())){
					if(itemList==null){
						itemList=new ArrayList<FeeItem>();
					}
					itemList.add(item);
				}
			}
		}
		return itemList;
	}
	
	
	/**
	 * Until the parser sets them, itemName is null, type and amount are zero, and description and
	 * extra are empty strings.
	 */
	public static class FeeItem {
		public String itemName;
		public int type;
		public String description="";
		public String extra="";
		public float amount=0;
		
		
		public void setExtra(String extra) {
			this.extra = extra;
		}

		public void setAmount(float amount) {
			this.amount = amount;
		}
		
		public String getExtra() {
			return extra;
		}

		public void setItemName(String itemName) {
			this.itemName = itemName;
		}

		public String getItemName() {
			return itemName;
		}

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public String describe() {
			StringBuilder sb = new StringBuilder();
			// Fields are appended in the order name, type, description, extra, amount, each
			// preceded by a decoded label.
			sb.append(StringDecoder.decode(new byte[]{},215))
			.append(itemName)
			.append(NativeStringDecoder.decodeString(new byte[]{},61))
			.append(type)
			.append(NativeStringDecoder.decodeString(new byte[]{},102))
			.append(description)
			.append(NativeStringDecoder.decodeString(new byte[]{},20))
			.append(extra)
			.append(NativeStringDecoder.decodeString(new byte[]{},232))
			.append(amount);
			return StringBuilderHelper.appendAndBuild(new byte[]{12, 113},199, sb);
		}
	}

}
