// Run by gmavenplus in generate-sources, after aar.groovy: compiles the stand-in for the native
// library "encryptlib" (stubs/encryptlib/encryptlib.c) with gcc into target/native/libencryptlib.so.
// Surefire and scripts/run-app.sh put target/native on java.library.path.
def base = project.basedir
def src = new File(base, 'stubs/encryptlib/encryptlib.c')
def out = new File(project.build.directory, 'native/libencryptlib.so')
if (!out.exists() || out.lastModified() < src.lastModified()) {
  out.parentFile.mkdirs()
  def jdk = new File(System.getProperty('java.home'))
  def inc = new File(jdk, 'include').exists() ? new File(jdk, 'include') : new File(jdk.parentFile, 'include')
  def cmd = ['gcc', '-shared', '-fPIC', '-O2', "-I${inc}", "-I${inc}/linux", '-o', out.path, src.path]*.toString()
  def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
  def text = p.inputStream.text
  if (p.waitFor() != 0) throw new RuntimeException("gcc failed: ${cmd.join(' ')}\n${text}")
}
