#!/usr/bin/perl
# lib-r.pl APP_R_TXT GEN_DIR PACKAGE=LIB_R_TXT...
# Writes PACKAGE/R.java for each library: the symbols its R.txt lists, at the app's final values,
# skipping those the app does not have.
use strict; use warnings;
my ($app, $gen, @libs) = @ARGV;
my %val;
open my $fh, '<', $app or die "$app: $!";
while (<$fh>) { chomp; my ($t, $type, $name, $v) = split / /, $_, 4; $val{"$type $name"} = [$t, $v]; }
close $fh;
my %pkgs;
for (@libs) {
  my ($p, $f) = split /=/, $_, 2;
  open my $lf, '<', $f or die "$f: $!";
  while (<$lf>) { my (undef, $type, $name) = split / /; $pkgs{$p}{"$type $name"} = 1 if defined $name && $val{"$type $name"}; }
  close $lf;
}
for my $p (sort keys %pkgs) {
  my %by;
  for my $k (keys %{$pkgs{$p}}) { my ($type, $name) = split / /, $k; push @{$by{$type}}, $name; }
  (my $dir = "$gen/$p") =~ s{\.}{/}g;
  system('mkdir', '-p', $dir) == 0 or die;
  open my $o, '>', "$dir/R.java" or die;
  print $o "package $p;\n\npublic final class R {\n";
  for my $type (sort keys %by) {
    print $o "  public static final class $type {\n";
    for my $name (sort @{$by{$type}}) {
      my ($t, $v) = @{$val{"$type $name"}};
      if ($t eq 'int[]') { $v =~ s/^\{\s*//; $v =~ s/\s*\}\s*$//; print $o "    public static final int[] $name = { $v };\n"; }
      else { print $o "    public static final int $name = $v;\n"; }
    }
    print $o "  }\n";
  }
  print $o "}\n";
  close $o;
}
