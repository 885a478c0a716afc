/*
 * Loads and caches, through one shared instance, the exam bank's chapter tree with an
 * id-to-ItemDetail map, a compass tree, a product list and a database version string, all read
 * from XML with pull parsers. Chapters, compass and products each prefer a local file and
 * otherwise parse a bundled XML resource through the Context given to getInstance, so getInstance
 * must run with a usable Context before any fallback load. The chapter and compass parsers hold
 * the element open at each level in local variables and attach it to its parent when its end tag
 * arrives. Public getters load on first use; XML and I/O errors are printed rather than thrown.
 */
package com.tellenix.business;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import com.tellenix.exam.AppConfig;
import com.tellenix.exam.R;
import com.tellenix.util.LogUtil2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 题库章节数据的读取
 */
@Deprecated
public class ExamDataManager {
	
	/**
	 * Only the Context from the call that creates the instance is stored, and weakly, so the
	 * manager does not keep it alive; the resource fallbacks read it through get().
	 */
	private static WeakReference<Context> contextRef;

	private static ExamDataManager instance;
	
	/**
	 * Null until a chapters root tag is parsed; each chapter load first resets it to null and
	 * builds a fresh list only on that root tag.
	 */
	private List<ChapterInfo> chapters;
	
	/**
	 * Null until getProducts first loads it; once set, nothing here loads it again.
	 */
	private List<ProductInfo> products;
	
	/**
	 * Compass tree, null until a compass root tag is parsed and reset to null at the start of each
	 * compass load.
	 */
	private List<CompassContent> compass;

	/**
	 * Untyped map from item or test id to ItemDetail, rebuilt together with chapters in document
	 * order; a repeated id replaces the earlier detail while keeping its original position.
	 */
	private Map itemMap;
	/**
	 * Cached version text; stays null while the version file is missing or holds no DBVersion tag.
	 */
	private String dbVersion;
	
	
	/**
	 * Synchronized so concurrent first calls create a single instance; later calls ignore their
	 * Context argument.
	 */
	public synchronized static ExamDataManager getInstance(Context context){
		if(null == instance){
			instance = new ExamDataManager();
			contextRef = new WeakReference<Context>(context);
		}
		return instance;
	}
	
	private ExamDataManager(){
		
	}
	
	
	
	/**
	 * Loads on the first call only; if loading built no list this returns null and tries again on
	 * the next call.
	 */
	public List<CompassContent> getCompass() {
		if (null == this.compass) {
			this.loadCompassData();
		}
		return compass;
	}
	
	/**
	 * 加载指南针数据
	 * 
	 */
	public void loadCompassData() {
		// A local compass file under the current data directory takes priority over the bundled
		// R.xml.compass resource.
		File xmlFile = new File(AppConfig.currentDataDir + "Resource/"	+ AppConfig.compassFile);
		if (xmlFile.exists()) {
			loadCompass(xmlFile);
		} else {
			// Resource fallback: same element handling as loadCompass, but over the compiled XML
			// parser obtained from the stored Context.
			XmlResourceParser parser = contextRef.get().getResources()	.getXml(R.xml.compass);
			// Cleared first so a document without a compass root leaves the field null instead of
			// the previous tree.
			this.compass = null;
			try {
				CompassGroup group = null;
				CompassChild child = null;
				CompassContent content = null;
				int eventType = parser.getEventType();
				while (eventType != XmlPullParser.END_DOCUMENT) {
					switch (eventType) {
					case XmlPullParser.START_DOCUMENT:break;
					case XmlPullParser.START_TAG:
						if (parser.getName() != null) {
							if (parser.getName().equals("compass")) {
								this.compass = new ArrayList<CompassContent>();
							} else if (parser.getName().equals("content")) {
								content = new CompassContent();
								content.groups = new ArrayList<CompassGroup>();
								// Moves to the event right after the start tag and takes its text
								// as the title, so the title text must come first inside the
								// element, before any nested tag.
								parser.next();
								parser.getText();
								content.setTitle(parser.getText());
								
							} else if (parser.getName().equals("group")) {
								group = new CompassGroup();
								group.children = new ArrayList<CompassChild>();
								parser.next();
								parser.getText();
								group.setTitle(parser.getText());
								
							} else if (parser.getName().equals("child")) {
								child = new CompassChild();
								// The name is the first attribute and is assigned to the field
								// directly, skipping setName, so its newlines are kept.
								child.name = parser.getAttributeValue(0);
							}
						}
						break;
					case XmlPullParser.END_TAG:
						if (parser.getName() != null) {
							if (parser.getName().equals("content")) {
								// Each end tag hands the finished node to its parent and clears
								// the local, so children must sit inside a group, groups inside a
								// content, and contents inside the compass root; a node outside
								// its parent hits a null reference and ends the parse through the
								// catch.
								this.compass.add(content);
								content = null;
							} else if (parser.getName().equals("group")) {
								content.groups.add(group);
								group = null;
							} else if (parser.getName().equals("child")) {
								group.children.add(child);
								child = null;
							}
						}
						break;
					}
					eventType = parser.next();
				}
				LogUtil2.log("getCompassData","size=" + compass.size());
			} catch (Exception  e) {
				// A failure stops parsing but keeps whatever contents were already added to
				// compass.
				e.printStackTrace();
			}
		}
	}
	
	
	
	
	
	
	/**
	 * Parses a local compass file read as UTF-8 with the platform pull parser, using the same
	 * element rules as the resource branch of loadCompassData.
	 */
	public void loadCompass(File file){
    	try{
			FileInputStream fin =  new FileInputStream(file);
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(fin, "utf-8");
			this.compass = null;
			
			int eventType = parser.getEventType();
			CompassGroup group = null;
			CompassChild child = null;
			CompassContent content = null;
			while(eventType != XmlPullParser.END_DOCUMENT){
				switch(eventType){
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					if(parser.getName() != null){
						if(parser.getName().equals("compass")){
							this.compass = new ArrayList<CompassContent>();
						}else if(parser.getName().equals("content")){
							content = new CompassContent();
							content.groups = new ArrayList<CompassGroup>();
							parser.next();
							parser.getText();
							content.setTitle(parser.getText());
						}else if(parser.getName().equals("group")){
							group = new CompassGroup();
							group.children = new ArrayList<CompassChild>();
							parser.next();
							parser.getText();
							group.setTitle(parser.getText());
						}else if(parser.getName().equals("child")){
							child = new CompassChild();
							child.name = parser.getAttributeValue(0);
						}
					}
					break;
				case XmlPullParser.END_TAG:
					if(parser.getName() != null){
						if(parser.getName().equals("content")){
							this.compass.add(content);
							content = null;
						}else if(parser.getName().equals("group")){
							content.groups.add(group);
							group = null;
						}else if(parser.getName().equals("child")){
							group.children.add(child);
							child = null;
						}
					}
					break;
				}
				eventType = parser.next();
			}
			LogUtil2.log("chapterinfo","size=" + compass.size());
			
			
		}catch(Exception e){
			e.printStackTrace();
		}
    }
	
	/**
	 * Loads the compass if needed, then returns the first entry whose title contains the given
	 * text; an empty compass yields null.
	 */
	public CompassContent findCompassContent(String title){
		CompassContent c = null;
		if (null == this.compass) {
			this.loadCompassData();
		}
		for(int i = 0; i < this.compass.size(); i++){
			c = this.compass.get(i);
			if(c.getTitle().contains(title)){
				break;
			}
		}
		return c;
	}
	
	/**
	 * 获取某一章节的信息
	 * @param id
	 * @return
	 */
	public ChapterInfo getChapter(int id){
		if(null == this.chapters || this.chapters.isEmpty()){
			instance.loadChapterData();
		}
		return this.chapters.get(id);
	}
	
	/**
	 * 根据名称，获取某一章节的信息
	 * @param name
	 * @return
	 */
	@Deprecated
	public ChapterInfo findChapter(String name){
		ChapterInfo c = null;
		if(null == this.chapters){
			instance.loadChapterData();
		}
		for(int i = 0; i < this.chapters.size(); i++){
			c = this.chapters.get(i);
			if(c.getName().contains(name)){
				break;
			}
		}
		return c;
	}
	
	/**
	 * 获取章节的集合
	 * 每次返回相同的集合
	 * @return
	 */
	public List<ChapterInfo> getChapters(){
		// Returns the cached list itself, so callers share it; an empty list triggers a reload, so
		// a source with no chapters is parsed again on each call.
		if(null == this.chapters || this.chapters.isEmpty()){
			instance.loadChapterData();
		}
		return this.chapters;
	}
	
	/**
	 * Reads each DBVersion start tag, matched case-insensitively, and keeps its first attribute,
	 * so the last such tag in the file wins; without the file, or on a parse error, it returns the
	 * value held so far, possibly null.
	 */
	private String readDbVersion(){
		
		File verfile = new File(AppConfig.currentDataDir + "/Resource/" + AppConfig.everstarVersionFile);
		if(!verfile.exists()){
			return dbVersion;
		}
		try{
			FileInputStream  fin =  new FileInputStream(verfile);
			XmlPullParserFactory factory  = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true); 
			XmlPullParser parser = factory.newPullParser();
			parser.setInput(fin ,"UTF-8");
			int eventType = parser.getEventType();
			while(eventType !=  XmlPullParser.END_DOCUMENT ){
				switch(eventType) {
				case  XmlPullParser.START_DOCUMENT:
					break;
				case  XmlPullParser.START_TAG:
					if(parser.getName().equalsIgnoreCase("DBVersion")){
						dbVersion = parser.getAttributeValue(0); 
					}
					break;
				case   XmlPullParser.END_TAG:
					break;
				default:
				}
				eventType = parser.next();
			}
		}catch(FileNotFoundException e){
			e.printStackTrace();
		}catch (XmlPullParserException e) {
			e.printStackTrace();
		}catch (IOException e) {
			e.printStackTrace();
		}
		return dbVersion;
	}
	
	/**
	 * Parses a local chapters file into chapters and itemMap: chapter elements hold sections of
	 * items and exams of tests, and each item and test is also recorded in itemMap by id.
	 */
	public void loadChapters(File file){
		InputStream fin = null;
    	try{
			fin =  new FileInputStream(file);
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(fin, "utf-8");
			// Both outputs are cleared before parsing, so a document without a chapters root
			// leaves them null rather than holding the previous data.
			this.chapters = null;
			this.itemMap = null;
			
			try{
				int eventType = parser.getEventType();
				TestInfo test = null;
				ExamInfo2 exam = null;
				ItemInfo item = null;
				SectionInfo section = null;
				ChapterInfo chapter = null;
				while(eventType != XmlPullParser.END_DOCUMENT){
					switch(eventType){
					case XmlPullParser.START_DOCUMENT:
						break;
					case XmlPullParser.START_TAG:
						if(parser.getName() != null){
							if(parser.getName().equals("chapters")){
								this.chapters = new ArrayList<ChapterInfo>();
								this.itemMap = new LinkedHashMap<Integer, ItemDetail>();
							}else if(parser.getName().equals("chapter")){
								chapter = new ChapterInfo();
								chapter.sections = new ArrayList<SectionInfo>();
								chapter.exams = new ArrayList<ExamInfo2>();
								parser.next();
								parser.getText();
								// The chapter name is the text just after the start tag, trimmed
								// here and stripped of newlines by setName.
								chapter.setName(parser.getText().trim());
							}else if(parser.getName().equals("section")){
								section = new SectionInfo();
								section.items = new ArrayList<ItemInfo>();
								parser.next();
								parser.getText();
								section.setName(parser.getText().trim());
							}else if(parser.getName().equals("item")){
								item = new ItemInfo();
								// Item attributes are read by position, the name first and then
								// the id; Integer.parseInt rejects an id that is not a plain
								// integer, which ends the parse through the inner catch.
								item.name = parser.getAttributeValue(0).trim();
								item.id = Integer.parseInt(parser.getAttributeValue(1));
								
								// The detail copies the names of the chapter and section open at
								// this moment, so items must sit inside both.
								ItemDetail detail = new ItemDetail();
								detail.chapterName = chapter.name;
								detail.sectionName = section.name;
								detail.itemName = item.name;
								detail.itemId = item.id;
								itemMap.put(item.id, detail);
							}else if(parser.getName().equals("exam")){
								exam = new ExamInfo2();
								exam.tests = new ArrayList<TestInfo>();
								// Exam attributes by position: id, type, total score, question
								// count.
								exam.examId = parser.getAttributeValue(0).trim();
								exam.examType = parser.getAttributeValue(1);
								exam.score = Double.valueOf(parser.getAttributeValue(2));
								exam.count = Integer.parseInt(parser.getAttributeValue(3));
							}else if(parser.getName().equals("test")){
								test = new TestInfo();
								test.name = parser.getAttributeValue(0).trim();
								test.id = Integer.parseInt(parser.getAttributeValue(1));
								ItemDetail detail = new ItemDetail();
								detail.chapterName = chapter.name;
								// A test's detail stores the enclosing exam's id in the
								// sectionName slot.
								detail.sectionName = exam.examId;
								detail.itemName = test.name;
								detail.itemId = test.id;
								itemMap.put(test.id, detail);
							}
						}
						break;
					case XmlPullParser.END_TAG:
						if(parser.getName() != null){
							if(parser.getName().equals("chapter")){
								// End tags attach the finished node to its parent, mirroring the
								// nesting the start tags built.
								this.chapters.add(chapter);
								chapter = null;
							}else if(parser.getName().equals("section")){
								chapter.sections.add(section);
								section = null;
							}else if(parser.getName().equals("item")){
								section.items.add(item);
								item = null;
							}else if(parser.getName().equals("exam")){
								chapter.exams.add(exam);
								exam = null;
							}else if(parser.getName().equals("test")){
								exam.tests.add(test);
								test = null;
							}
						}
						break;
					}
					eventType = parser.next();
				}
				LogUtil2.log("chapterinfo","size=" + chapters	.size());
			}catch(Exception e){
				e.printStackTrace();
			}
			
		}catch(FileNotFoundException e){
			e.printStackTrace();
		}catch(XmlPullParserException e){
			e.printStackTrace();
		}finally{
			if(fin != null){
				try {
					fin.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
    }
	
	/**
	 * 本地有 chapterinfo 时，加载本地的 chapterinfo
	 * 本地无 chapterinfo 时，加载 res/xml/chapterinfo.xml
	 */
	public void loadChapterData(){
    	// A local chapter file under Resource takes priority; otherwise the bundled
    	// R.xml.chapterinfo resource is walked with the same element rules as loadChapters.
    	File xmlFile = new File(AppConfig.currentDataDir+"/Resource/"+AppConfig.chapterInfoFile);
    	LogUtil2.log("Localfile", xmlFile.getName());
		if (xmlFile.exists()) {
			loadChapters(xmlFile);
		} else {
			XmlResourceParser parser = contextRef.get().getResources().getXml(R.xml.chapterinfo);
			this.chapters = null;
			this.itemMap = null;
			try {
				ItemInfo item = null;
				TestInfo test = null;
				SectionInfo section = null;
				ChapterInfo chapter = null;
				ExamInfo2 exam = null;
				int eventType = parser.getEventType();
				while (eventType != XmlPullParser.END_DOCUMENT) {
					switch (eventType) {
					case XmlPullParser.START_DOCUMENT:break;
					case XmlPullParser.START_TAG:
						if (parser.getName() != null) {
							if (parser.getName().equals("chapters")) {
								this.chapters = new ArrayList<ChapterInfo>();
								this.itemMap = new LinkedHashMap<Integer, ItemDetail>();
							} else if (parser.getName().equals("chapter")) {
								chapter = new ChapterInfo();
								chapter.sections = new ArrayList<SectionInfo>();
								chapter.exams = new ArrayList<ExamInfo2>();
								parser.next();
								parser.getText();
								chapter.setName(parser.getText().trim());
							}else if(parser.getName().equals("section")){
								section = new SectionInfo();
								section.items = new ArrayList<ItemInfo>();
								parser.next();
								parser.getText();
								section.setName(parser.getText().trim());
							}else if(parser.getName().equals("item")){
								item = new ItemInfo();
								item.name = parser.getAttributeValue(0).trim();
								// The compiled parser's typed read uses 0 as the default id, where
								// the file path's parseInt would throw.
								item.id = parser.getAttributeIntValue(1, 0);
								
								ItemDetail detail = new ItemDetail();
								detail.chapterName = chapter.name;
								detail.sectionName = section.name;
								detail.itemName = item.name;
								detail.itemId = item.id;
								itemMap.put(item.id, detail);
							}else if(parser.getName().equals("exam")){
								exam = new ExamInfo2();
								exam.tests = new ArrayList<TestInfo>();
								exam.examId = parser.getAttributeValue(0).trim();
								exam.examType = parser.getAttributeValue(1);
								// Score comes in as a float and widens to double, so it can differ
								// from the file path's Double.valueOf result; for example 0.1
								// becomes 0.10000000149011612.
								exam.score = parser.getAttributeFloatValue(2, 0);
								exam.count = parser.getAttributeIntValue(3, 0);
							}else if(parser.getName().equals("test")){
								test = new TestInfo();
								test.name = parser.getAttributeValue(0).trim();
								test.id = parser.getAttributeIntValue(1, 0);
								ItemDetail detail = new ItemDetail();
								detail.chapterName = chapter.name;
								detail.sectionName = exam.examId;
								detail.itemName = test.name;
								detail.itemId = test.id;
								itemMap.put(test.id, detail);
							}
						}				
						break;
					case XmlPullParser.END_TAG:
						if(parser.getName() != null){
							if(parser.getName().equals("chapter")){
								this.chapters.add(chapter);
								chapter = null;
							}else if(parser.getName().equals("section")){
								chapter.sections.add(section);
								section = null;
							}else if(parser.getName().equals("item")){
								section.items.add(item);
								item = null;
							}else if(parser.getName().equals("exam")){
								chapter.exams.add(exam);
								exam = null;
							}else if(parser.getName().equals("test")){
								exam.tests.add(test);
								test = null;
							}
						}
						break;
					}
					eventType = parser.next();
				}
				LogUtil2.log("chapterinfo","size=" + chapters
						.size());
			} catch (Exception  e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 加载商城商品信息
	 */
	private void loadProducts(){
		// Products come from a file in the app's private files directory if present, otherwise
		// from the bundled R.xml.products resource.
		File xmlFile = new File(contextRef.get().getFilesDir().getPath() + "/" + AppConfig.productsFile);
		if (xmlFile.exists()) {
			parseProducts(xmlFile);
		}else {
			XmlResourceParser parser = contextRef.get().getResources().getXml(R.xml.products);
			// The list is created before parsing, so even a failed parse leaves a non-null,
			// possibly partial list and getProducts does not retry.
			this.products = new ArrayList<ProductInfo>();
			try {
				int eventType = parser.getEventType();
				ProductInfo product;
				while (eventType != XmlPullParser.END_DOCUMENT) {
					switch (eventType) {
					case XmlPullParser.START_DOCUMENT:break;
					case XmlPullParser.START_TAG:
						// Only product tags matter; their five attributes are read by position as
						// id, name, type, key and value.
						if (parser.getName().equalsIgnoreCase("product")) {
							product = new ProductInfo();
							product.productId = parser.getAttributeValue(0);
							product.productName = parser.getAttributeValue(1);
							product.productType = parser.getAttributeValue(2);
							product.productKey = parser.getAttributeValue(3);
							product.productValue = parser.getAttributeValue(4);
							products.add(product);
						}
						break;
					case XmlPullParser.END_TAG:
						break;
					}
					eventType = parser.next();
				}
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * File variant of the product parse, reading UTF-8 with the platform pull parser.
	 */
	private void parseProducts(File file){
		try{
			FileInputStream fin =  new FileInputStream(file);
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(fin, "utf-8");
			// Set only after the file opened, so a missing file leaves products null for a later
			// retry, while a parse error keeps the products read so far.
			this.products = new ArrayList<ProductInfo>();
			
			int eventType = parser.getEventType();
			ProductInfo product;
			while(eventType != XmlPullParser.END_DOCUMENT){
				switch(eventType){
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					if(parser.getName().equalsIgnoreCase("product")){
						product = new ProductInfo();
						product.productId = parser.getAttributeValue(0);
						product.productName = parser.getAttributeValue(1);
						product.productType = parser.getAttributeValue(2);
						product.productKey = parser.getAttributeValue(3);
						product.productValue = parser.getAttributeValue(4);
						products.add(product);
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				}
				eventType = parser.next();
			}
			
			
		}catch(XmlPullParserException  e){
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Loads only when chapters is null and returns the raw map, which is null if no chapters root
	 * was parsed.
	 */
	public Map getItemMap(){
		if(null == this.chapters){
			instance.loadChapterData();
		}
		return this.itemMap;
	}
	
	/**
	 * id is the item or test id used as the map key, not a list position; returns null when no map
	 * was built or the id is absent.
	 */
	public ItemDetail getItem(int id){
		if(null == this.chapters){
			instance.loadChapterData();
		}
		return itemMap != null ? (ItemDetail)itemMap.get(id) : null;
	}
	
	/**
	 * Caches the version after the first non-null read; while it is null, each call reads the file
	 * again.
	 */
	public String getDbVersion() {
		if(dbVersion == null){
			dbVersion = instance.readDbVersion();
		}
		return dbVersion;
	}
	
	@Deprecated
	public List<ProductInfo> getProducts(){
		if (null == this.products) {
			instance.loadProducts();
		}
		return products;
	}
}
