// Run by gmavenplus in generate-sources (dependencies already resolved, scope test).
// 1. unpack every AAR (classes.jar, res/, AndroidManifest.xml, R.txt) into target/aars/<g>-<a>/
// 2. swap each AAR artifact's file for its classes.jar (Jetifier's AndroidX names for those in `jetified`) and mark it "added to class path":
//    every later plugin (kotlin, javac, surefire) then sees it on compile + test class path
// 3. aapt: R.java for the app and every AAR package + a resource APK for Robolectric
// 4. test_config.properties for Robolectric, and target/test-classpath.txt for scripts/run-app.sh
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aars')
def genDir = new File(target, 'generated-sources/aapt')
def apk = new File(target, 'resources.ap_')
def frameworkApk = '/usr/share/android-framework-res/framework-res.apk'
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appPackage = project.properties['android.package']

def sh = { List cmd ->
  def p = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
  def out = p.inputStream.text
  if (p.waitFor() != 0) throw new RuntimeException("failed: ${cmd.join(' ')}\n${out}")
  out
}
sh(['sh', new File(base, 'scripts/ensure-aapt.sh')])

// AARs are built by aapt2; Debian's aapt is aapt1, which rejects two aapt2-isms:
//  <id name="x"/>  (aapt1 wants <item type="id" name="x"/>)
//  <attr name="android:foo" format="..."/> inside declare-styleable (aapt1: "already defined")
//  "@id/x" used before the "@+id/x" that creates it (aapt1 has no id pre-pass): write "@+id/x"
def sanitizeRes = { File res ->
  if (!res.isDirectory()) return
  res.eachDir { d ->
    if (d.name.startsWith('values')) return
    d.eachFileMatch(~/.*\.xml/) { f ->
      def t = f.text
      // DoKit's refresh views need SpinKit, which the registry does not serve: those two layouts go
      if (t.contains('SpinKit')) { f.delete(); return }
      def u = t.replace('"@id/', '"@+id/')
      if (u != t) f.text = u
    }
  }
  res.eachDirMatch(~/values.*/) { d ->
    d.eachFileMatch(~/.*\.xml/) { f ->
      def t = f.text
      def u = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
      u = u.replaceAll(/<attr\b[^>]*name="android:[^"]*"[^>]*>/) { String tag -> tag.replaceAll(/\s+format="[^"]*"/, '') }
      if (u != t) f.text = u
    }
  }
}

def jetified = ['refresh-layout-kernel']   // artifactIds whose classes.jar Jetifier rewrites (below)
def jarHandler = new DefaultArtifactHandler('aar')
jarHandler.extension = 'aar'; jarHandler.language = 'java'; jarHandler.addedToClasspath = true

def resDirs = []; def libRtxt = [:]   // package -> its R.txt
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}")
  def stamp = new File(dir, '.from')
  if (!stamp.exists() || stamp.text != a.file.path) {
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(a.file).withCloseable { z ->
      z.entries().findAll { !it.directory && (it.name in ['classes.jar', 'AndroidManifest.xml', 'R.txt'] || it.name.startsWith('res/')) }.each { e ->
        def f = new File(dir, e.name); f.parentFile.mkdirs()
        z.getInputStream(e).withCloseable { f.bytes = it.bytes }
      }
    }
    sanitizeRes(new File(dir, 'res'))
    stamp.text = a.file.path
  }
  def classes = new File(dir, 'classes.jar')
  // the usual Android build jetifies libraries: SmartRefreshLayout's DesignUtil still names android.support.design's
  // CoordinatorLayout and AppBarLayout (NoClassDefFoundError here); its classes get the AndroidX names
  if (a.artifactId in jetified && classes.exists()) {
    def out = new File(dir, 'classes-jetified.jar')
    if (!out.exists() || out.lastModified() < classes.lastModified()) {
      // (Groovy reads Processor.Companion as the nested class, not the field)
      def processor = Processor.getField('Companion').get(null).createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
      processor.transform2([new FileMapping(classes, out)] as Set, true, false)
    }
    classes = out
  }
  if (classes.exists()) { a.file = classes; a.artifactHandler = jarHandler }
  def res = new File(dir, 'res')
  def rtxt = new File(dir, 'R.txt')
  // the old support library's res repeat AndroidX's attrs (aapt1 rejects the repeats); its R takes AndroidX's values
  if (res.isDirectory() && res.list().length > 0 && a.groupId != 'com.android.support') resDirs << res
  if (rtxt.exists() && rtxt.size() > 0) {
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    if (pkg != appPackage && !libRtxt.containsKey(pkg)) libRtxt[pkg] = rtxt
  }
}

// aapt: skip if no input changed since the last run
long stampTime = 0
[new File(base, 'src/main/res'), new File(base, 'src/main/assets')].each { d -> d.eachFileRecurse { if (it.lastModified() > stampTime) stampTime = it.lastModified() } }
stampTime = Math.max(stampTime, Math.max(manifest.lastModified(), new File(base, 'pom.xml').lastModified()))
if (!apk.exists() || apk.lastModified() < stampTime) {
  genDir.deleteDir(); genDir.mkdirs()
  def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
             '-M', manifest, '-I', frameworkApk, '-J', genDir, '-F', apk,
             '-S', new File(base, 'src/main/res'), '-A', new File(base, 'src/main/assets')]
  resDirs.each { cmd += ['-S', it] }
  // --extra-packages would copy the app's whole R (36k lines) into every library package
  // (49 MB of R.java, 14 s of javac). Instead, like AGP, give each library package an R
  // with only the symbols its own R.txt lists, valued from the app's final R.txt.
  cmd += ['--output-text-symbols', genDir]
  long t0 = System.currentTimeMillis()
  sh(cmd)
  def appSyms = [:]
  new File(genDir, 'R.txt').eachLine { l -> def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/; if (m) appSyms["${m[0][2]}/${m[0][3]}"] = m[0] }
  libRtxt.each { pkg, rtxt ->
    def byType = new TreeMap()
    rtxt.eachLine { l ->
      def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) /
      if (m) { def app = appSyms["${m[0][2]}/${m[0][3]}"]; if (app) byType.get(m[0][2], new TreeMap())[m[0][3]] = app }
    }
    def out = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
    byType.each { type, syms ->
      out << "  public static final class ${type} {\n"
      syms.each { name, a -> out << "    public static final ${a[1]} ${name} = ${a[4]};\n" }
      out << "  }\n"
    }
    out << "}\n"
    def f = new File(genDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.text = out.toString()
  }
  log.info("aapt: ${resDirs.size()} AAR res dirs, ${libRtxt.size()} library R classes, ${System.currentTimeMillis() - t0} ms")
}
// In-tree modules (com.lorvalix.base, ...) and a few sources that import another package's R
// read their own R class. Give each such package an R with just the symbols its sources read
// (files that import pkg.R, files in pkg without an R import, and pkg.R.x.y written out), valued
// from the app's R.txt like the AAR R classes above. Runs every build (sources move in and out).
def moduleRPackages = ['com.lorvalix.base', 'com.lorvalix.base_cyderix', 'com.cyderix.tool',
                       'com.cyderix.encryptlib', 'com.ralvadex', 'com.g.gysdk', 'com.umeng',
                       'com.kuaiyin.youyingyu', 'com.uc.app.sell']
def appRtxt = new File(genDir, 'R.txt')
if (appRtxt.exists()) {
  def appSyms = [:]
  appRtxt.eachLine { l -> def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/; if (m) appSyms[(m[0][2] + '/' + m[0][3]) as String] = m[0] }
  def wanted = [:]
  moduleRPackages.each { wanted[it] = new TreeSet() }
  ['src/main/java', 'src/pending/java'].collect { new File(base, it) }.findAll { it.isDirectory() }.each { root ->
    root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
      if (!(f.name.endsWith('.java') || f.name.endsWith('.kt'))) return
      def t = f.getText('UTF-8')
      if (!t.contains('R.')) return
      def pm = t =~ /(?m)^package\s+([\w.]+)/
      def im = t =~ /(?m)^import\s+([\w.]+)\.R\b/
      def plain = im.find() ? im.group(1) : (pm.find() ? pm.group(1) : '')
      def m = t =~ /(?<![\w.])((?:[a-z_]\w*\.)*)R\.(\w+)\.(\w+)/
      while (m.find()) {
        def p = m.group(1) ? m.group(1)[0..-2] : plain
        if (wanted.containsKey(p)) {
          wanted[p] << ((m.group(2) + '/' + m.group(3)) as String)
          if (m.group(2) == 'styleable') { def pre = 'styleable/' + m.group(3) + '_'; appSyms.keySet().findAll { it.startsWith(pre) }.each { wanted[p] << it } }
        }
      }
    }
  }
  wanted.each { pkg, syms ->
    def byType = new TreeMap()
    syms.each { s -> def a = appSyms[s]; if (a) byType.get(a[2], new TreeMap())[a[3]] = a }
    def out = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
    byType.each { type, ss ->
      out << "  public static final class ${type} {\n"
      ss.each { name, a -> out << "    public static final ${a[1]} ${name} = ${a[4]};\n" }
      out << "  }\n"
    }
    out << "}\n"
    def f = new File(genDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
    if (!f.exists() || f.text != out.toString()) f.text = out.toString()
  }
}
project.addCompileSourceRoot(genDir.path)
project.addCompileSourceRoot(new File(base, 'stubs').path)

def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.path}
android_resource_apk=${apk.path}
android_custom_package=${appPackage}
"""
def cp = [new File(target, 'test-classes').path, new File(target, 'classes').path] +
         project.artifacts.findAll { it.artifactHandler.addedToClasspath }.collect { it.file.path }
new File(target, 'test-classpath.txt').text = cp.join(File.pathSeparator)
