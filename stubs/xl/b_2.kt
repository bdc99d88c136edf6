// Stand-in for kotlin-reflect's ClassId under R8's name xl.b_2: joined with app.classid.ClassId.
package xl

class b_2(packageName: app.classid.PackageName, relativeClassName: app.classid.Name) :
    app.classid.ClassId(packageName, relativeClassName)
