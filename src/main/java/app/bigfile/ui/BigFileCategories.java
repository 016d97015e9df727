/*
 * Buckets a list of MyFile three ways in one pass: into fixed type categories chosen by fileType,
 * into groups keyed by extension, and into groups keyed by parent directory, while also gathering
 * preselected files into selectedCategory. loadFiles zeroes every group, refills them, sorts each
 * list with FileSizeComparator and then drops groups left with no files. The extension and
 * directory maps keep their group objects between loads, so a group that still has files is
 * refilled rather than rebuilt. The BigFileRecorder used for preselection is built on the first
 * load from the given Context.
 */
package app.bigfile.ui;

import android.content.Context;

import app.bigfile.BigFileRecorder;
import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class BigFileCategories
{
  public CategoryGroup apkCategory;
  public List<CategoryGroup> allCategories = new ArrayList();
  public CategoryGroup docCategory;
  /**
   * Created on the first loadFiles call; its shownIds decide which files start selected.
   */
  public BigFileRecorder filter;
  public List<CategoryGroup> groupsByName;
  public List<CategoryGroup> groupsByPath;
  public CategoryGroup imageCategory;
  /**
   * Extension to group, with a null extension stored under the empty string; pruned to match
   * groupsByName after each load.
   */
  public HashMap<String, CategoryGroup> nameToGroup;
  public CategoryGroup otherCategory;
  /**
   * Parent directory path to group, with a null path stored under the empty string; pruned to
   * match groupsByPath.
   */
  public HashMap<String, CategoryGroup> pathToGroup;
  public CategoryGroup musicCategory;
  /**
   * Holds the preselected files; it sits in none of the lists, so loadFiles resets it by hand.
   */
  public CategoryGroup selectedCategory;
  public CategoryGroup videoCategory;
  public CategoryGroup zipCategory;

  public BigFileCategories()
  {
    this.musicCategory = new CategoryGroup(R.drawable.music, R.string.music, 2);
    this.videoCategory = new CategoryGroup(R.drawable.video, R.string.video, 3);
    this.imageCategory = new CategoryGroup(R.drawable.photo, R.string.image, 1);
    this.docCategory = new CategoryGroup(R.drawable.doc, R.string.doc, 4);
    this.apkCategory = new CategoryGroup(R.drawable.android, R.string.apk, 5);
    this.zipCategory = new CategoryGroup(R.drawable.zip, R.string.zip_archive, 6);
    this.otherCategory = new CategoryGroup(R.drawable.file, R.string.otherfile, 8);
    this.allCategories.add(this.imageCategory);
    this.allCategories.add(this.videoCategory);
    this.allCategories.add(this.musicCategory);
    this.allCategories.add(this.docCategory);
    this.allCategories.add(this.apkCategory);
    this.allCategories.add(this.zipCategory);
    this.allCategories.add(this.otherCategory);
    this.groupsByName = new ArrayList();
    this.groupsByPath = new ArrayList();
    this.selectedCategory = new CategoryGroup();
    this.nameToGroup = new HashMap();
    this.pathToGroup = new HashMap();
  }

  /**
   * Each file joins at most one type category but always exactly one extension group and one
   * directory group.
   */
  public void loadFiles(Context paramContext, List<MyFile> paramList)
  {
    this.selectedCategory.files.clear();
    this.selectedCategory.fileCount = 0;
    this.selectedCategory.totalSize = 0;
    if (this.filter == null)
      this.filter = new BigFileRecorder(paramContext);
    resetGroups(this.groupsByPath);
    resetGroups(this.groupsByName);
    resetGroups(this.allCategories);
    // A null list returns here with every group zeroed but neither sorted nor pruned, so empty
    // groups stay listed with fileCount 0.
    if (paramList == null)
      return;
    Iterator iterator = paramList.iterator();
    while (iterator.hasNext())
    {
      MyFile myFile = (MyFile)iterator.next();
      CategoryGroup typeGroup;
      switch(myFile.fileType)
      {
      // Codes 0 and 7 both go to otherCategory; a code outside 0 to 7 joins no type category, yet
      // the file is still grouped below by extension and directory.
      case 0:
      case 7:
        typeGroup = this.otherCategory;
        typeGroup.addFile(myFile);
        break;
      case 1:
        typeGroup = this.imageCategory;
        typeGroup.addFile(myFile);
        break;
      case 2:
        typeGroup = this.musicCategory;
        typeGroup.addFile(myFile);
        break;
      case 3:
        typeGroup = this.videoCategory;
        typeGroup.addFile(myFile);
        break;
      case 4:
        typeGroup = this.docCategory;
        typeGroup.addFile(myFile);
        break;
      case 5:
        typeGroup = this.apkCategory;
        typeGroup.addFile(myFile);
        break;
      case 6:
        typeGroup = this.zipCategory;
        typeGroup.addFile(myFile);
        break;
      default:
        break;
      }
      String extension = myFile.getExtension();
      if (extension == null)
        extension = "";
      CategoryGroup categoryGroup2 = this.nameToGroup.get(extension);
      if (categoryGroup2 == null)
      {
        // The first file with this extension creates a group named after it and appends it to
        // groupsByName; later files reuse it through the map.
        categoryGroup2 = new CategoryGroup(extension);
        this.nameToGroup.put(extension, categoryGroup2);
        this.groupsByName.add(categoryGroup2);
      }
      categoryGroup2.addFile(myFile);
      String absolutePath = myFile.parentDirPath;
      if (absolutePath == null)
        absolutePath = "";
      CategoryGroup categoryGroup1 = (CategoryGroup)this.pathToGroup.get(absolutePath);
      if (categoryGroup1 == null)
      {
        // A new directory group takes the first file's thumbnailPath as its name and icon 0, while
        // key holds the directory path.
        categoryGroup1 = new CategoryGroup(0, myFile.thumbnailPath);
        categoryGroup1.key = absolutePath;
        this.pathToGroup.put(absolutePath, categoryGroup1);
        this.groupsByPath.add(categoryGroup1);
      }
      categoryGroup1.addFile(myFile);
      myFile.extra = categoryGroup1;
      // files whose id is not among the recorded ones are preselected
      if (this.filter.shownIds.size() != 0 && !this.filter.shownIds.contains(Integer.valueOf(myFile.fileId)))
      {
        // Reached only when shownIds is non-empty, so an empty set preselects nothing. Example:
        // shownIds {3, 5} preselects a file with id 7 but not one with id 5.
        myFile.selected = true;
        this.selectedCategory.addFile(myFile);
      }
    }
    // Sorting runs before pruning; the order is whatever FileSizeComparator defines for this
    // instance.
    sortGroups(this.groupsByPath);
    sortGroups(this.groupsByName);
    sortGroups(this.allCategories);
    removeEmptyGroups(this.groupsByPath);
    removeEmptyGroups(this.groupsByName);
    removeEmptyGroups(this.allCategories);
    // a group dropped as empty leaves its map too, so a later load starts it afresh in its list
    this.nameToGroup.values().retainAll(this.groupsByName);
    this.pathToGroup.values().retainAll(this.groupsByPath);
  }

  /**
   * Keeps groups whose fileCount is above zero, in their current order, and refills the same list
   * object so references held elsewhere see the result. Example: counts [4, 0, 2] become [4, 2].
   */
  public void removeEmptyGroups(List<CategoryGroup> paramList)
  {
    ArrayList arrayList = new ArrayList();
    Iterator iterator = paramList.iterator();
    while (true)
    {
      if (!iterator.hasNext())
      {
        paramList.clear();
        paramList.addAll(arrayList);
        return;
      }
      CategoryGroup categoryGroup = (CategoryGroup)iterator.next();
      if (categoryGroup.fileCount > 0)
        arrayList.add(categoryGroup);
    }
  }

  /**
   * Clears the files and zeroes count and size but keeps each group object, so the map entries
   * stay valid for the next fill.
   */
  public void resetGroups(List<CategoryGroup> paramList)
  {
    Iterator iterator = paramList.iterator();
    while (true)
    {
      if (!iterator.hasNext())
        return;
      CategoryGroup localCategoryGroup = (CategoryGroup)iterator.next();
      localCategoryGroup.files.clear();
      localCategoryGroup.fileCount = 0;
      localCategoryGroup.totalSize = 0;
    }
  }

  public void sortGroups(List<CategoryGroup> paramList)
  {
    Collections.sort(paramList, new FileSizeComparator(this));
  }

  /**
   * One bucket of files with running totals; fileCount and totalSize match files only when files
   * are added through addFile.
   */
  public static class CategoryGroup
  {
    public int fileCount;
    public List<MyFile> files = new ArrayList();
    public int iconRes;
    public String key;
    public int labelRes;
    public String name;
    public long totalSize;

    public CategoryGroup()
    {
    }

    public CategoryGroup(int paramInt1, int paramInt2, int paramInt3)
    {
      this.iconRes = paramInt1;
      this.labelRes = paramInt2;
    }

    public CategoryGroup(int paramInt, String paramString)
    {
      this.iconRes = paramInt;
      this.name = paramString;
    }

    public CategoryGroup(String paramString)
    {
      this.name = paramString;
    }

    /**
     * Example: adding files of 100 and 250 bytes to an empty group gives fileCount 2 and totalSize
     * 350.
     */
    public void addFile(MyFile paramMediaFile)
    {
      this.fileCount = (1 + this.fileCount);
      this.totalSize += paramMediaFile.size;
      this.files.add(paramMediaFile);
    }
  }
}
