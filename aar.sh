set -e
cd target
rm -rf aars gen && mkdir -p aars gen classes
res= packages=
for aar in aar/*.aar; do
  d=aars/$(basename $aar .aar)
  mkdir $d && (cd $d && jar xf ../../$aar)
  [ -d $d/res ] && res="$res -S $d/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  [ -f $d/classes.jar ] && (cd classes && jar xf ../$d/classes.jar)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  --extra-packages ${packages#:} -I /usr/share/android-framework-res/framework-res.apk -J gen -F resources.ap_
javac -nowarn -d classes $(find gen -name R.java)
