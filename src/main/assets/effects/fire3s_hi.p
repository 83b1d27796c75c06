spark
ember
